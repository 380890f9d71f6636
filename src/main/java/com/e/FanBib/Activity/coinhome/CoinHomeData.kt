/*
 * Carries the coin home response that Gson fills, mapping snake_case JSON keys onto the balance,
 * the count pending redemption and the milestone lists.
 */
package com.e.FanBib.Activity.coinhome

import com.google.gson.annotations.SerializedName

data class CoinHomeData(
        val coins: Int,

        @SerializedName("pending_coins_to_redeem")
        val pendingCoinsToRedeem: Int,

        @SerializedName("ongoing_milestones")
        val ongoingMilestones: List<OngoingMilestone>,

        @SerializedName("available_milestones")
        val availableMilestones: List<AvailableMilestone>
)
