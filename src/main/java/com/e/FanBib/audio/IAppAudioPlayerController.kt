/*
 * Abstracts playlist control: replacing or appending MediaItems, pausing, and observing which item
 * is current. release ends the controller's connection once its screen is done with it.
 */
package com.e.FanBib.audio

import androidx.media3.common.MediaItem

interface IAppAudioPlayerController {
    fun replacePlaylist(items: List<MediaItem>, startIndex: Int = 0)
    fun addToPlaylist(items: List<MediaItem>)
    fun pause()
    fun release()
    fun setOnCurrentMediaChangeListener(onChange: ((MediaItem?) -> Unit))
    val currentMedia: MediaItem?
}
