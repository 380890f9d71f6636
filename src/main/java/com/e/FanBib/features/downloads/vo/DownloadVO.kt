/*
 * Wraps a stored download with two in-memory flags, playing and downloading, that exclude each
 * other. Setting either flag true clears the other through the private setters. The setters call
 * each other at most once, because each acts only when the value changes. getState checks the
 * flags in priority order and otherwise falls back to the entity's stored state.
 */
package com.e.FanBib.features.downloads.vo

import com.e.FanBib.DataBase.DownloadEntity
import com.e.FanBib.DataBase.DownloadEntityState

data class DownloadVO(
    val downloadEntity: DownloadEntity,
) {
    private var _isDownloading = false
    private var _isPlaying = false

    private fun `set_isPlaying`(bool: Boolean) {
        if (bool != _isPlaying) {
            _isPlaying = bool
            if (_isPlaying) {
                set_isDownloading(false)
            }
        }
    }

    private fun `set_isDownloading`(bool: Boolean) {
        if (bool != _isDownloading) {
            _isDownloading = bool
            if (_isDownloading) {
                set_isPlaying(false)
            }
        }
    }

    fun setIsDownloading(isDownloading: Boolean) {
        `set_isDownloading`(isDownloading)
    }

    fun setIsPlaying(isPlaying: Boolean) {
        `set_isPlaying`(isPlaying)
    }

    fun getState(): DownloadViewState {
        return when {
            _isPlaying -> DownloadViewState.PLAYING
            _isDownloading -> DownloadViewState.DOWNLOADING
            // Once neither flag is set, any entity state other than SUCCESS shows as
            // PENDING_DOWNLOAD.
            downloadEntity.state != DownloadEntityState.SUCCESS -> DownloadViewState.PENDING_DOWNLOAD
            else -> DownloadViewState.NONE
        }
    }
}
