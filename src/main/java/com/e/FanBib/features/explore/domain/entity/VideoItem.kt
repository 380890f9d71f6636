/*
 * Holds one video entry with its cover and media URLs and its artist, and is a CarouselItem.
 */
package com.e.FanBib.features.explore.domain.entity

data class VideoItem(
    val id: Long,
    val title: String,
    val coverImageUrl: String,
    val mediaUrl: String,
    val artist: IdName
) : CarouselItem
