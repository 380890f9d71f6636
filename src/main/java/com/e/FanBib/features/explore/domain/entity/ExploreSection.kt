/*
 * Models the kinds of section an explore response can hold. Each kind has a title and an item list
 * whose element type narrows the abstract items list, so callers can branch with when over the
 * sealed subtypes.
 */
package com.e.FanBib.features.explore.domain.entity

sealed class ExploreSection {
    abstract val title: String
    abstract val items: List<SectionSubItems>

    /**
     * Playlist sections also carry the playlist details and a canSeeAll flag alongside their
     * PlaylistItem entries.
     */
    data class Playlist(
        override val title: String,
        val playlist: PlaylistDetails,
        override val items: List<PlaylistItem>,
        val canSeeAll: Boolean
    ) : ExploreSection()

    /**
     * Same shape as Playlist, but its entries are PlaylistWithLikesItem.
     */
    data class PlaylistWithLikes(
        override val title: String,
        val playlist: PlaylistDetails,
        override val items: List<PlaylistWithLikesItem>,
        val canSeeAll: Boolean
    ) : ExploreSection()

    data class VideoList(
        override val title: String,
        override val items: List<VideoItem>
    ) : ExploreSection()

    data class Artists(
        override val title: String,
        override val items: List<Artist>
    ) : ExploreSection()

    data class Genre(
        override val title: String,
        override val items: List<GenreItem>
    ) : ExploreSection()
}
