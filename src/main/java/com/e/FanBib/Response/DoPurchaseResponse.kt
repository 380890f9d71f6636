/*
 * Gson-mapped purchase reply holding the payment intent secret and publishable key.
 */
package com.e.FanBib.Response

import com.google.gson.annotations.SerializedName

data class DoPurchaseResponse(
    @SerializedName("payment_intent_secret") val paymentIntentSecret: String,
    @SerializedName("publishable_key") val publishableKey: String
)
