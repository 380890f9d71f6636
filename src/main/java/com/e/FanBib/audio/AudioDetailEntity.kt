/*
 * Holds one audio's full detail as parsed by Gson, including its counts and the viewer's like and
 * save flags.
 */
package com.e.FanBib.audio

import com.google.gson.annotations.SerializedName

/**
 * The field target matters because Gson reads backing fields, which is how it matches snake_case
 * keys such as view_count.
 */
data class AudioDetailEntity(
    val id: Int,
    val title: String,
    val cover: String,
    val media: String,
    val user: AudioUser,
    @field:SerializedName(value = "view_count") val viewCount: Long,
    @field:SerializedName(value = "like_count") val likeCount: Long,
    @field:SerializedName(value = "comment_count") val commentCount: Long,
    @field:SerializedName(value = "is_liked") val isLiked: Boolean,
    @field:SerializedName(value = "is_saved") val isSaved: Boolean,
)
