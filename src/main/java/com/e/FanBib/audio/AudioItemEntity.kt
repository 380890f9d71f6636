/*
 * Describes one playable audio track and the user who uploaded it.
 */
package com.e.FanBib.audio

data class AudioItemEntity(
    val id: Int,
    val title: String,
    val cover: String,
    val media: String,
    val user: AudioUser,
)
