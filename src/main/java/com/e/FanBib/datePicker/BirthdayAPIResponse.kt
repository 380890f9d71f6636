/*
 * Gson model for the birthday API reply, mapping JSON status and message.
 */
package com.e.FanBib.datePicker

import com.google.gson.annotations.SerializedName

data class BirthdayAPIResponse(@SerializedName("status") val status: String,
                               @SerializedName("message") val message: String )
