/*
 * A Gson-mapped comment record whose createdAt text is parsed into a Date on demand through one
 * shared formatter.
 */
package com.e.FanBib.Response

import com.google.gson.annotations.SerializedName

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

data class AudioCommentEntity(
    val id: Long,
    val comment: String,
    @field:SerializedName("user_id")
    val userId: Long,
    @field:SerializedName("created_at")
    val createdAt: String,
    @field:SerializedName("image")
    val userImage: String,
    @field:SerializedName("user_name")
    val userName: String,
) {
    /**
     * Parses again on every access. Text that doesn't match the pattern makes SimpleDateFormat
     * throw ParseException rather than return null.
     */
    val createdAtDate: Date?
        get() = DATE_FORMAT.parse(createdAt)

    companion object {
        val DATE_FORMAT =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).apply {
                // Treats stored timestamps as UTC, not the device's zone.
                timeZone = TimeZone.getTimeZone("UTC")
            }
    }
}
