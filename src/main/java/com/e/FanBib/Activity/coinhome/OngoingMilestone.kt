/*
 * Describes one milestone in progress, with its progress counts and reward, and resolves its
 * action string to a known enum entry.
 */
package com.e.FanBib.Activity.coinhome

import com.google.gson.annotations.SerializedName

data class OngoingMilestone(
        val title: String,
        val subtitle: String,
        @SerializedName("completion_percentage")
        val completionPercentage: Double,
        val progress: Int,
        val max: Int,
        @SerializedName("reward_coins")
        val rewardCoins: Int,
        val action: String,
        val cta: OngoingMilestonesCta?
) {
    /**
     * Recomputed on each access by matching value; null when action names no known entry.
     */
    val actionEnum: OngoingMilestoneActions?
        get() {
            return OngoingMilestoneActions.values().find { it.value == action }
        }
}
