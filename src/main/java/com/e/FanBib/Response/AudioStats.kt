/*
 * A Gson-mapped reply listing per-item id, title and view, like and comment counts, with
 * snake_case JSON keys mapped through SerializedName.
 */
package com.e.FanBib.Response

import com.google.gson.annotations.SerializedName

class AudioStats {
    data class Response(
        val result: List<StatsItem>
    ) {
        data class StatsItem(
            val id: Long,
            val title: String,
            @SerializedName("view_count") val viewCount: Long,
            @SerializedName("like_count") val likeCount: Long,
            @SerializedName("comment_count") val commentCount: Long
        )
    }
}
