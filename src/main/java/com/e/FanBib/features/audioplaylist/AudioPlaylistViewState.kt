/*
 * Defines the fixed set of states the playlist screen can show: Initial, Loading, Loaded or Error.
 */
package com.e.FanBib.features.audioplaylist

import com.e.FanBib.audio.AudioItemEntity

sealed class AudioPlaylistViewState {
    object Initial : AudioPlaylistViewState()
    object Loading : AudioPlaylistViewState()
    data class Loaded(val items: List<AudioItemEntity>) : AudioPlaylistViewState()
    data class Error(val error: String) : AudioPlaylistViewState()
}
