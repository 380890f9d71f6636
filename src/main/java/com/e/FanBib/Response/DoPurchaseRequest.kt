/*
 * Gson body naming the post and buyer for a purchase, both as strings.
 */
package com.e.FanBib.Response

import com.google.gson.annotations.SerializedName

data class DoPurchaseRequest(
    @SerializedName("post_id") val postId: String,
    @SerializedName("user_id") val userId: String
)
