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
 * Maps cover to coverImage and url to remoteUrl, and takes localPath from the caller.
 */
fun Result.toEntity(localPath: String) = DownloadEntity(
    id = id,
    title = description,
    author = userName,
    coverImage = cover,
    remoteUrl = url,
    localPath = localPath
)
