/*
 * Lazily builds one cached Room database and hands out its DownloadDao.
 */
package com.e.FanBib.DataBase

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [DownloadEntity::class], version = 1, exportSchema = false)
abstract class MyAppDatabase : RoomDatabase() {

    abstract val downloadDao: DownloadDao

    companion object {
        private var instance: MyAppDatabase? = null

        private const val DATABASE_NAME = "database"

        fun getInstance(context: Context): MyAppDatabase {
            // Built from the application context so that no Activity is held. Main-thread queries
            // are allowed, and a schema change drops and recreates the tables.
            instance ?: run {
                instance = Room.databaseBuilder(
                    context.applicationContext,
                    MyAppDatabase::class.java,
                    DATABASE_NAME
                ).allowMainThreadQueries().fallbackToDestructiveMigration().build()
            }
            return instance!!
        }
    }
}
