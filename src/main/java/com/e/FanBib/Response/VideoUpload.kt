/*
 * Holds the Gson-mapped shapes for one video upload exchange: Request is sent with snake_case
 * keys, and Response nests two ResponseUrl entries, one each for video and gif.
 */
package com.e.FanBib.Response

import com.google.gson.annotations.SerializedName

class VideoUpload {
    /**
     * Only user id, tagged people, category, description and audio permission lack defaults, so
     * callers must supply those five; everything else falls back to the values shown.
     */
    data class Request(
        @SerializedName("user_id")
        val userId: String,
        @SerializedName("tag_people_id")
        val tagPeopleId: String,
        @SerializedName("challange_with_option")
        val challengeWithOption: String = "none",
        @SerializedName("type")
        val type: String = "user",
        @SerializedName("share_people_id")
        val sharePeopleId: String = "",
        @SerializedName("category")
        val category: String,
        @SerializedName("video_describe")
        val description: String,
        @SerializedName("audio_permission")
        val audioPermission: String,
        @SerializedName("uploaded_from")
        val uploadedFrom: String = "android",
        @SerializedName("share_with_option")
        val shareWithOption: String = "public",
        @SerializedName("challange_people_id")
        val challengePeopleId: String = ""

    )

    data class Response(
        val urls: ResponseUrls
    )

    /**
     * Both entries are non-null Kotlin types, but Gson can still leave either null if the JSON
     * omits it.
     */
    data class ResponseUrls(
        val video: ResponseUrl,
        val gif: ResponseUrl
    )
    /**
     * Gson fills headers from a JSON object of string pairs.
     */
    data class ResponseUrl(
        val url: String,
        val headers: Map<String, String>
    )
}
