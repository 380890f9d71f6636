/*
 * A genre entry with an id, a type string, an image URL and a name; it is a section item but not a
 * carousel item.
 */
package com.e.FanBib.features.explore.domain.entity

data class GenreItem(
    val id: Long,
    val type: String,
    val imageUrl: String,
    val name: String
) : SectionSubItems
