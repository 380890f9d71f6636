/*
 * Gson-mapped reward card data; the JSON key image_url fills image.
 */
package com.e.FanBib.Activity.coinhome

import com.google.gson.annotations.SerializedName

data class AvailableMilestone(
    @SerializedName("image_url")
    val image: String,
    val title: String,
    val learnMoreLink: String
)
