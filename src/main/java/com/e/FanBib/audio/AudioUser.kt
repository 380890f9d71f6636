/*
 * Holds an audio item's uploader: its numeric id and display name.
 */
package com.e.FanBib.audio

data class AudioUser(
    val id: Long,
    val name: String
)
