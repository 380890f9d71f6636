/*
 * Room data access for the downloadStatus table. Inserts replace any row with the same id, and the
 * list query returns the newest rows first by createdAt.
 */
package com.e.FanBib.DataBase

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface DownloadDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun add(downloadEntity: DownloadEntity): Long

    @Query("SELECT * FROM downloadStatus ORDER BY createdAt DESC")
    fun getDownloads(): List<DownloadEntity>

    @Query("SELECT * FROM downloadStatus WHERE id = :id")
    fun getDownload(id: Long): DownloadEntity

    /**
     * Returns the inserted row ids in the same order as the arguments.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addAll(vararg downloadEntity: DownloadEntity): List<Long>

    @Query("DELETE FROM  downloadStatus")
    fun deleteAll()

    @Update
    fun update(downloadEntity: DownloadEntity)
}
