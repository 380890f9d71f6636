/*
 * Gson-mapped bodies for toggling a like or save on an audio item, with one Request shared by both
 * toggles.
 */
package com.e.FanBib.Response

import com.google.gson.annotations.SerializedName

class AudioToggleAction {

    data class Request @JvmOverloads constructor(
        @SerializedName("user_id")
        val userId: Long,
        @SerializedName("audio_id")
        val audioId: Long
    )

    /**
     * Carries the new like state along with the updated total count.
     */
    data class ToggleLikeResponse @JvmOverloads constructor(
        @SerializedName("has_liked")
        val hasLiked: Boolean,
        @SerializedName("like_count")
        val likeCount: Long
    )

    data class ToggleSaveResponse @JvmOverloads constructor(
        @SerializedName("has_saved")
        val hasSaved: Boolean
    )
}
