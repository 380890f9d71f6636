/*
 * Abstracts playlist control: replacing or appending MediaItems, pausing, and observing which item
 * is current.
 */
package com.e.FanBib.audio

import androidx.media3.common.MediaItem

interface IAppAudioPlayerController {
    fun replacePlaylist(items: List<MediaItem>, startIndex: Int = 0)
    fun addToPlaylist(items: List<MediaItem>)
    fun pause()
    fun setOnCurrentMediaChangeListener(onChange: ((MediaItem?) -> Unit))
    val currentMedia: MediaItem?
}
