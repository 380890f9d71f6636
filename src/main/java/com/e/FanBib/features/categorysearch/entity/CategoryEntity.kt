/*
 * One category row, whose type string is matched against PlaylistType.apiValue.
 */
package com.e.FanBib.features.categorysearch.entity

data class CategoryEntity(
    val id: Long,
    val name: String,
    val imageUrl: String,
    val type: String
)
