/*
 * Shows one artist in a carousel as a circle-cropped image with the artist name, and opens that
 * artist's profile on tap.
 */
package com.e.FanBib.features.explore.presentation.adapter.carousel

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.e.FanBib.Activity.OtherProfileActivity
import com.e.FanBib.R
import com.e.FanBib.Utils.extension.handleAnonymousClick
import com.e.FanBib.databinding.ItemExploreArtistBinding
import com.e.FanBib.features.explore.domain.entity.Artist

class SectionArtistViewHolder(private val binding: ItemExploreArtistBinding) : RecyclerView.ViewHolder(binding.root) {


    fun bind(artist: Artist) {
        Glide.with(binding.artistIV)
            .load(artist.imageUrl)
            .placeholder(R.drawable.fanbib_bw_circle)
            .circleCrop()
            .into(binding.artistIV)

        binding.artistNameTV.text = artist.name

        // The listener is set again on every bind, so a recycled holder always opens the artist it
        // was bound to last.
        itemView.setOnClickListener {
            // When handleAnonymousClick returns true, the click ends here and no profile activity
            // is started.
            if (itemView.context.handleAnonymousClick()) return@setOnClickListener
            itemView.context.startActivity(
                OtherProfileActivity.getStartIntent(
                    itemView.context,
                    artist.id.toString()
                )
            )
        }
    }

}
