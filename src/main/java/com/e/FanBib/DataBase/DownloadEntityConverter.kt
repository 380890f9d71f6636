/*
 * Maps DownloadEntityState to and from its enum name for Room.
 */
package com.e.FanBib.DataBase

import androidx.room.TypeConverter

class DownloadEntityConverter {

    @TypeConverter
    fun fromState(state: DownloadEntityState): String = state.name

    /**
     * Unknown stored names read back as PENDING.
     */
    @TypeConverter
    fun toState(state: String) = try {
        DownloadEntityState.valueOf(state)
    } catch (e: Exception) {
        DownloadEntityState.PENDING
    }
}
