/*
 * Download list reply, plus an extension that turns one Result into a DownloadEntity for local
 * storage.
 */
package com.e.FanBib.Response

import com.e.FanBib.DataBase.DownloadEntity

class DownloadListResponse  @JvmOverloads constructor(
        val status: Boolean,
        val message: String,
        val results: MutableList<Result>
)

/**
 * Maps cover to coverUrl and url to audioUrl, and takes localPath from the caller.
 */
fun Result.toEntity(localPath: String) = DownloadEntity(
    id = id,
    description = description,
    userName = userName,
    coverUrl = cover,
    audioUrl = url,
    localPath = localPath
)
