/*
 * An artist with an id, name and image URL, which can appear as a carousel item in explore
 * sections.
 */
package com.e.FanBib.features.explore.domain.entity

data class Artist(
    val id: Long,
    val name: String,
    val imageUrl: String
) : CarouselItem
