/*
 * Download lifecycle states; only SUCCESS makes DownloadEntity expose a file.
 */
package com.e.FanBib.DataBase

enum class DownloadEntityState {
    PENDING, SUCCESS, FAILED
}
