/*
 * Room row describing one download, with its state stored as text through DownloadEntityConverter.
 */
package com.e.FanBib.DataBase

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import java.io.File

@Entity(tableName = "downloadStatus")
@TypeConverters(DownloadEntityConverter::class)
data class DownloadEntity(
    @PrimaryKey val id: Long,
    val title: String,
    val author: String,
    val coverImage: String,
    val remoteUrl: String,
    val localPath: String,
    val state: DownloadEntityState = DownloadEntityState.PENDING,
    val downloadedAt: Long = -1,
    val createdAt: Long = System.currentTimeMillis()
) {
    /**
     * A File is returned only when state is SUCCESS; PENDING and FAILED give null, so callers must
     * null-check.
     */
    fun getFile(): File? = when (state) {
        DownloadEntityState.SUCCESS -> File(localPath)
        else -> null
    }
}
