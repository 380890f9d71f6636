/*
 * Holds one playlist entry with its artist and cover and media URLs, and is usable wherever a
 * CarouselItem is expected.
 */
package com.e.FanBib.features.explore.domain.entity

data class PlaylistItem(
    val id: Long,
    val title: String,
    val artist: IdName,
    val coverImageUrl: String,
    val mediaUrl: String,
) : CarouselItem
