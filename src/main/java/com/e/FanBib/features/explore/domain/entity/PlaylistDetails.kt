/*
 * Pairs a playlist id with a free-form type string, compared by value.
 */
package com.e.FanBib.features.explore.domain.entity

data class PlaylistDetails(val id: Long, val type: String)
