/*
 * Holds two Gson-mapped shapes: a request carrying audio id, user id and comment text, and a
 * response carrying the new comment id.
 */
package com.e.FanBib.Response

import com.google.gson.annotations.SerializedName

class AddAudioComment {
    data class Request(
        @field:SerializedName("audio_id")
        val audioId: Long,
        @field:SerializedName("user_id")
        val userId: Long,
        val comment: String,
    )

    data class Response(
        @field:SerializedName("comment_id")
        val commentId: Long,
    )
}
