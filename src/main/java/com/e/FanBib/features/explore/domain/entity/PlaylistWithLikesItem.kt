/*
 * Has the same fields as PlaylistItem plus a like count, and is also a CarouselItem.
 */
package com.e.FanBib.features.explore.domain.entity

data class PlaylistWithLikesItem(
    val id: Long,
    val title: String,
    val likes: Long,
    val artist: IdName,
    val coverImageUrl: String,
    val mediaUrl: String
) : CarouselItem
