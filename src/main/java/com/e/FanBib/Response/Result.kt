/*
 * Gson maps this record; only purchase_date and user_name need explicit keys, other fields match
 * by name.
 */
package com.e.FanBib.Response

import com.google.gson.annotations.SerializedName

data class Result(
    val id: Long,
    val url: String,
    @SerializedName("purchase_date")
    val purchaseDate: String,
    val description: String,
    val cover: String,
    @SerializedName("user_name")
    val userName: String
)
