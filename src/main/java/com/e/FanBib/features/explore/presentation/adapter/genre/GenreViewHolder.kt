/*
 * Binds a genre tile with its image and name. A tap passes a check for anonymous users and then
 * opens AudioPlaylistActivity for that genre. Its adapter builds this tile, and section rows lay
 * the tiles out in a two-column grid.
 */
package com.e.FanBib.features.explore.presentation.adapter.genre

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.e.FanBib.Utils.extension.handleAnonymousClick
import com.e.FanBib.databinding.ItemExploreGenreBinding
import com.e.FanBib.features.audioplaylist.AudioPlaylistActivity
import com.e.FanBib.features.explore.domain.entity.GenreItem

class GenreViewHolder(
    private val binding: ItemExploreGenreBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(genre: GenreItem) = with(binding) {
        // Unlike the carousel cells, this load sets no placeholder, so the tile stays empty until
        // the image arrives.
        Glide.with(genreIV)
            .load(genre.imageUrl)
            .transform(
                CenterCrop(),
                RoundedCorners(16)
            )
            .into(genreIV)
        genreTV.text = genre.name

        itemView.setOnClickListener {
            // Navigation runs only when handleAnonymousClick returns false.
            if (!itemView.context.handleAnonymousClick()) {
                // The genre's type string is matched against each PlaylistType's apiValue. Any
                // unmatched type falls back to CATEGORY, so a tap always opens some playlist
                // screen.
                genreIV.context.startActivity(
                    AudioPlaylistActivity.getStartIntent(
                        context = genreIV.context,
                        categoryId = genre.id,
                        type = AudioPlaylistActivity.PlaylistType.values()
                            .find { it.apiValue == genre.type }
                            ?: AudioPlaylistActivity.PlaylistType.CATEGORY,
                        title = genre.name
                    )
                )
            }
        }
    }
}
