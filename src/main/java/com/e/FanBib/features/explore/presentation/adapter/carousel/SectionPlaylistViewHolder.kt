/*
 * Shows a playlist cover, title and artist name. The tap is handed to a callback from the caller,
 * which receives the item view's context and decides what playing or queueing means.
 */
package com.e.FanBib.features.explore.presentation.adapter.carousel

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.e.FanBib.R
import com.e.FanBib.databinding.ItemExploreSectionPlaylistBinding
import com.e.FanBib.features.explore.domain.entity.PlaylistItem

class SectionPlaylistViewHolder(private val binding: ItemExploreSectionPlaylistBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: PlaylistItem, queuePlaylist: (Context) -> Unit) {

        // The cover is center-cropped first and its corners are then rounded by 16 pixels, so the
        // rounding applies to the cropped frame.
        Glide.with(binding.coverIV)
            .load(item.coverImageUrl)
            .placeholder(R.drawable.fanbib_bw)
            .transform(CenterCrop(), RoundedCorners(16))
            .into(binding.coverIV);

        binding.titleTV.text = item.title
        binding.artistTV.text = item.artist.name

        // The listener is set again on each bind, so a recycled holder calls the callback it was
        // bound with last.
        itemView.setOnClickListener {
            queuePlaylist(itemView.context)
        }


    }
}
