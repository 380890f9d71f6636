/*
 * Binds a mixed list of carousel items to four kinds of holder. Each item class maps to a
 * SectionTypes ordinal as its view type, and holder creation maps that ordinal back to the enum.
 * Tapping a playlist or liked-playlist item builds an audio controller. Once the controller is
 * ready, it replaces the play queue with every item of that same class in the carousel, starting
 * from the tapped position.
 */
package com.e.FanBib.features.explore.presentation.adapter.carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.RecyclerView
import com.e.FanBib.audio.AppAudioPlayerControllerImpl
import com.e.FanBib.databinding.ItemExploreArtistBinding
import com.e.FanBib.databinding.ItemExploreSectionPlaylistBinding
import com.e.FanBib.databinding.ItemExploreSectionPlaylistWithLikesBinding
import com.e.FanBib.databinding.ItemExploreVideoBinding
import com.e.FanBib.features.explore.domain.entity.Artist
import com.e.FanBib.features.explore.domain.entity.CarouselItem
import com.e.FanBib.features.explore.domain.entity.PlaylistItem
import com.e.FanBib.features.explore.domain.entity.PlaylistWithLikesItem
import com.e.FanBib.features.explore.domain.entity.SectionTypes
import com.e.FanBib.features.explore.domain.entity.VideoItem
import com.e.FanBib.features.explore.domain.entity.toMediaItem

class SectionCarouselAdapter(private val items: List<CarouselItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The when has no else, so it covers every CarouselItem subclass, and only these four ordinals
     * are ever returned; GENRE is never produced.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is PlaylistItem -> SectionTypes.PLAYLIST.ordinal
        is Artist -> SectionTypes.ARTIST.ordinal
        is PlaylistWithLikesItem -> SectionTypes.LIKED_PLAYLIST.ordinal
        is VideoItem -> SectionTypes.VIDEO_LIST.ordinal
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // viewType is the ordinal from getItemViewType, so indexing values() restores the same
        // enum constant.
        val type = SectionTypes.values()[viewType]
        return when (type) {
            // No item maps to GENRE, so this branch runs only for a view type that getItemViewType
            // did not produce.
            SectionTypes.GENRE -> {
                throw IllegalArgumentException()
            }

            SectionTypes.ARTIST -> {
                val binding =
                    ItemExploreArtistBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SectionArtistViewHolder(binding)
            }
            SectionTypes.PLAYLIST -> {
                val binding = ItemExploreSectionPlaylistBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SectionPlaylistViewHolder(binding)
            }
            SectionTypes.LIKED_PLAYLIST -> {
                val binding = ItemExploreSectionPlaylistWithLikesBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SectionPlaylistWithLikesViewHolder(binding)
            }
            SectionTypes.VIDEO_LIST -> {
                val binding = ItemExploreVideoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SectionVideoViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Opts into media3's unstable API for the player setup done in this method.
     */
    @UnstableApi
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Each cast relies on getItemViewType having chosen the holder for the same item class at
        // this position.
        when (item) {
            is Artist -> (holder as SectionArtistViewHolder).bind(item)

            is PlaylistItem -> (holder as SectionPlaylistViewHolder).bind(item) {
                // Runs on tap with the item view's context and builds a new controller each time.
                // The queue is rebuilt from this carousel's PlaylistItem entries in list order,
                // with position as the start index. In a carousel holding only playlists, tapping
                // the third item starts at the third track.
                AppAudioPlayerControllerImpl.Builder(it)
                    .onReady { controller ->
                        controller.replacePlaylist(
                            items.filterIsInstance<PlaylistItem>()
                                .map { it.toMediaItem() }, position
                        )
                    }
                    .build()
            }

            is PlaylistWithLikesItem -> (holder as SectionPlaylistWithLikesViewHolder).bind(item) {
                // Same flow for liked playlists: only PlaylistWithLikesItem entries join the
                // queue, so items of other classes in the carousel are left out.
                AppAudioPlayerControllerImpl.Builder(it)
                    .onReady { controller ->
                        controller.replacePlaylist(
                            items.filterIsInstance<PlaylistWithLikesItem>()
                                .map { it.toMediaItem() }, position
                        )
                    }
                    .build()
            }

            is VideoItem -> (holder as SectionVideoViewHolder).bind(item)
        }
    }


}
