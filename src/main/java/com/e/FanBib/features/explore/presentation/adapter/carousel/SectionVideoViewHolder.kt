/*
 * Binds one video entry into a carousel cell: cover art, title and artist name. A tap on the cell
 * opens NewVideoDetailsActivity for that video. The image pipeline matches the other carousel
 * cells: a placeholder, then center crop followed by 16-pixel rounded corners.
 */
package com.e.FanBib.features.explore.presentation.adapter.carousel

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.e.FanBib.Activity.videoDetails.NewVideoDetailsActivity
import com.e.FanBib.R
import com.e.FanBib.databinding.ItemExploreVideoBinding
import com.e.FanBib.features.explore.domain.entity.VideoItem

class SectionVideoViewHolder(
    private val binding: ItemExploreVideoBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: VideoItem) = with(binding) {
        Glide.with(coverIV)
            .load(item.coverImageUrl)
            .placeholder(R.drawable.fanbib_bw)
            .transform(
                CenterCrop(),
                RoundedCorners(16)
            )
            .into(coverIV)
        titleTV.text = item.title
        // Reads the name from the nested artist object, so every VideoItem must carry an artist.
        artistTV.text = item.artist.name

        itemView.setOnClickListener {
            val context = itemView.context
            val intent = Intent(context, NewVideoDetailsActivity::class.java)
            // The id travels as a String under the key "post_id", so id 42 is sent as "42". The
            // receiving activity must read it with that same key and type.
            intent.putExtra("post_id", item.id.toString())
            context.startActivity(intent)
        }
    }
}
