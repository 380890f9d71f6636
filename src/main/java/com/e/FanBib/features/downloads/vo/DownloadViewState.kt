/*
 * Lists the four states that DownloadVO.getState chooses from when showing a download.
 */
package com.e.FanBib.features.downloads.vo

enum class DownloadViewState {
    PENDING_DOWNLOAD, DOWNLOADING, PLAYING, NONE
}
