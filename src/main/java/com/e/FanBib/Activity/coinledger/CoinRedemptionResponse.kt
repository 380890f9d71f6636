/*
 * Turns a Retrofit coin-redemption reply into one of three outcomes: success details, a needed
 * account setup with two links, or a failure message. The JSON is taken from the body on success
 * or parsed from the error body otherwise, and the HTTP code then picks the variant.
 */
package com.e.FanBib.Activity.coinledger

import com.google.gson.Gson
import com.google.gson.JsonObject
import retrofit2.Response

sealed class CoinRedemptionResponse {
    data class Success(
        val transactionId: String,
        val amount: Double,
        val coins: Int,
        val message: String,
        val loginLink: String
    ) : CoinRedemptionResponse()

    data class SetupNeeded(
        val setupLink: String,
        val setupConfirmationLink: String
    ) : CoinRedemptionResponse()

    data class Failed(
        val message: String
    ) : CoinRedemptionResponse()

    companion object {

        fun fromResponse(response: Response<JsonObject>): CoinRedemptionResponse {
            return try {
                val json = if (response.isSuccessful) {
                    response.body()
                } else {
                    // Non-2xx replies carry their JSON in the error body; a missing one becomes
                    // "{}", which has no "error" object and so ends in the generic failure.
                    Gson().fromJson(
                        response.errorBody()?.string() ?: "{}",
                        JsonObject::class.java
                    )
                }

                // A 403 code means setup is needed, and both links are read from "data".
                if (json != null && response.code() == 403) {
                    val data = json.getAsJsonObject("data")
                    SetupNeeded(
                        setupLink = data.get("setupLink").asString,
                        setupConfirmationLink = data.get("setupConfirmationLink").asString
                    )
                } else if (json != null && response.code() == 200) {
                    val data = json.getAsJsonObject("data")
                    Success(
                        transactionId = data.get("transactionId").asString,
                        amount = data.get("amount").asDouble,
                        coins = data.get("coins").asInt,
                        message = data.get("message").asString,
                        loginLink = data.get("loginLink").asString
                    )
                } else if (json != null) {
                    // Any other code, such as 500, shows the server's error.message text.
                    Failed(
                        json
                            .getAsJsonObject("error")
                            .get("message").asString
                    )
                } else {
                    Failed("Unable to redeem coins")
                }

            } catch (e: Exception) {
                // Missing fields, wrong JSON types or unparsable bodies all throw and end here.
                Failed("Unable to redeem coins")
            }
        }
    }
}
