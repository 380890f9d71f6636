/*
 * Holds the command being listed, the loaded items and the loading flag.
 */
package com.e.FanBib.Fragment

import com.e.FanBib.Response.AudioListCommand
import com.e.FanBib.audio.AudioItemEntity

data class AudioListState(
    val baseCommand: AudioListCommand? = null,
    val results: List<AudioItemEntity>,
    val isFetching: Boolean
)
