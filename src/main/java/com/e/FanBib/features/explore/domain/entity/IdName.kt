/*
 * Pairs a numeric id with a display name, compared by value.
 */
package com.e.FanBib.features.explore.domain.entity

data class IdName(
    val id: Long,
    val name: String
)
