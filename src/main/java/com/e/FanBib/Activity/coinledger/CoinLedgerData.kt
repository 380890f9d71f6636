/*
 * Ledger payload read by Gson, where "min_coins_for_redemption" fills minimumCoinsForRedemption;
 * canRedeem is true once coins reach that minimum.
 */
package com.e.FanBib.Activity.coinledger

import com.google.gson.annotations.SerializedName

data class CoinLedgerData(
    val coins: Int,
    @SerializedName("min_coins_for_redemption")
    val minimumCoinsForRedemption: Int,
    val transactions: List<CoinLedgerTransaction>,
    val next: String,
) {

    val canRedeem: Boolean get() = coins >= minimumCoinsForRedemption

}
