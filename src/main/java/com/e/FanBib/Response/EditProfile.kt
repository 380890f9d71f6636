/*
 * Gson body for editing a profile, mapping each property to its snake_case JSON key.
 */
package com.e.FanBib.Response

import com.google.gson.annotations.SerializedName

class EditProfile {
    /**
     * Every field is a required string except image, which may be null, and Gson leaves null
     * fields out of the JSON by default.
     */
    data class Request(
            @SerializedName("user_id")
            val userId: String,
            @SerializedName("email")
            val email: String,
            @SerializedName("name")
            val name: String,
            @SerializedName("user_name")
            val userName: String,
            @SerializedName("gender")
            val gender: String,
            @SerializedName("dob")
            val dob: String,
            @SerializedName("bio_describe")
            val bioDescribe: String,
            @SerializedName("image")
            val image: String?,
    )
}
