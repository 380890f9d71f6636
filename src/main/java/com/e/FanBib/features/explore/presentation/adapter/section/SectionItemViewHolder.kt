/*
 * Renders one explore section: a title, an optional "see all" link, and an inner RecyclerView
 * whose layout and adapter depend on the section kind. ExploreSection is a sealed type, and each
 * `when` over it covers every kind, so adding a kind requires changes here. Genre sections become
 * a two-column grid of GenreListAdapter tiles. Every other kind becomes a horizontal
 * SectionCarouselAdapter strip. The "see all" link leads either to AudioPlaylistActivity or to
 * LikedAudioListActivity.
 */
package com.e.FanBib.features.explore.presentation.adapter.section

import android.content.Intent
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.e.FanBib.Activity.LikedAudioListActivity
import com.e.FanBib.Utils.extension.handleAnonymousClick
import com.e.FanBib.databinding.ItemExploreSectionBinding
import com.e.FanBib.features.audioplaylist.AudioPlaylistActivity
import com.e.FanBib.features.explore.domain.entity.ExploreSection
import com.e.FanBib.features.explore.presentation.adapter.carousel.SectionCarouselAdapter
import com.e.FanBib.features.explore.presentation.adapter.genre.GenreListAdapter

class SectionItemViewHolder(
    val binding: ItemExploreSectionBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each call resets the title, the link, the layout manager and the adapter, so a recycled row
     * shows nothing left over from an earlier section.
     */
    fun bind(section: ExploreSection) = with(binding) {
        titleTV.text = section.title
        // Only the playlist kinds can show "see all", and each of them decides through its own
        // canSeeAll flag.
        seeAllTV.isVisible = when (section) {
            is ExploreSection.Artists,
            is ExploreSection.Genre,
            is ExploreSection.VideoList -> {
                false
            }
            is ExploreSection.Playlist -> section.canSeeAll
            is ExploreSection.PlaylistWithLikes -> section.canSeeAll
        }

        // The listener is attached for every kind. Kinds that have no branch in the inner `when`
        // do nothing on a tap.
        seeAllTV.setOnClickListener {
            if (!itemView.context.handleAnonymousClick()) {
                when (section) {
                    is ExploreSection.Playlist -> {
                        itemView.context.startActivity(
                            AudioPlaylistActivity.getStartIntent(
                                context = itemView.context,
                                categoryId = section.playlist.id,
                                type = if (AudioPlaylistActivity.PlaylistType.DURATION_PLAYLIST.apiValue == section.playlist.type) {
                                    AudioPlaylistActivity.PlaylistType.DURATION_PLAYLIST
                                } else {
                                    AudioPlaylistActivity.PlaylistType.CATEGORY
                                },
                                title = section.title
                            )
                        )
                    }
                    is ExploreSection.PlaylistWithLikes -> {
                        // This destination takes no extras, so it does not depend on which
                        // liked-playlist section was tapped.
                        itemView.context.startActivity(
                            Intent(
                                itemView.context,
                                LikedAudioListActivity::class.java
                            )
                        )
                    }
                    else -> {}
                }
            }
        }

        // Every kind except Genre scrolls horizontally in a single row, while Genre uses a
        // vertical grid two columns wide.
        sectionItemsRV.layoutManager = when (section) {
            is ExploreSection.Artists,
            is ExploreSection.Playlist,
            is ExploreSection.PlaylistWithLikes,
            is ExploreSection.VideoList -> LinearLayoutManager(
                itemView.context, LinearLayoutManager.HORIZONTAL, false
            )
            is ExploreSection.Genre -> GridLayoutManager(itemView.context, 2)
        }
        // Carousels declare a fixed size and keep nested scrolling on. The genre grid does
        // neither.
        sectionItemsRV.setHasFixedSize(section !is ExploreSection.Genre)
        sectionItemsRV.isNestedScrollingEnabled = section !is ExploreSection.Genre

        // A new adapter is built on every bind and given the section's own item list. Four of the
        // kinds share SectionCarouselAdapter.
        sectionItemsRV.adapter = when (section) {
            is ExploreSection.Artists -> {
                SectionCarouselAdapter(section.items)
            }
            is ExploreSection.Genre -> {
                GenreListAdapter(section.items)
            }
            is ExploreSection.Playlist -> {
                SectionCarouselAdapter(section.items)
            }
            is ExploreSection.PlaylistWithLikes -> {
                SectionCarouselAdapter(section.items)
            }
            is ExploreSection.VideoList -> {
                SectionCarouselAdapter(section.items)
            }
        }
    }
}
