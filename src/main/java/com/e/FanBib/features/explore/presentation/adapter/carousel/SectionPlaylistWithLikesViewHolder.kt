/*
 * Binds one playlist-with-likes entry into a carousel cell. It loads the cover through Glide with
 * a placeholder, center crop and 16-pixel rounded corners, then fills the title and like count. A
 * tap goes to a callback that the caller supplies.
 */
package com.e.FanBib.features.explore.presentation.adapter.carousel

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.e.FanBib.R
import com.e.FanBib.databinding.ItemExploreSectionPlaylistWithLikesBinding
import com.e.FanBib.features.explore.domain.entity.PlaylistWithLikesItem

class SectionPlaylistWithLikesViewHolder(
    private val binding: ItemExploreSectionPlaylistWithLikesBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The caller passes in the tap action, so it decides where a tap leads. Each bind replaces the
     * listener, so a recycled holder never keeps the previous item's action.
     */
    fun bind(item: PlaylistWithLikesItem, onClick: (Context) -> Unit) = with(binding) {
        Glide.with(coverIV)
            .load(item.coverImageUrl)
            .placeholder(R.drawable.fanbib_bw)
            .transform(
                CenterCrop(),
                RoundedCorners(16)
            )
            .into(coverIV)
        titleTV.text = item.title
        // For example, 12 likes shows as "12 likes".
        likes.text = "${item.likes} likes"

        itemView.setOnClickListener {
            onClick(itemView.context)
        }
    }
}
