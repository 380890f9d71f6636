/*
 * Fills one milestone row from an OngoingMilestone: title, subtitle, reward coins, a progress bar,
 * and an action label whose click hands the same milestone back to the caller.
 */
package com.e.FanBib.Activity.coinhome.list.milestone

import androidx.recyclerview.widget.RecyclerView
import com.e.FanBib.Activity.coinhome.OngoingMilestone
import com.e.FanBib.databinding.ItemCoinHomeMilestoneBinding
import kotlin.math.roundToInt

class CoinHomeMilestoneVH(
    private val binding: ItemCoinHomeMilestoneBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        ongoingMilestone: OngoingMilestone,
        onClick: (OngoingMilestone) -> Unit
    ) {
        binding.titleTV.text = ongoingMilestone.title
        binding.descriptionTV.text = ongoingMilestone.subtitle
        // Fixing max at 100 lets the percentage map straight onto the bar; for example, 66.6
        // rounds to a progress of 67 out of 100.
        binding.progressBar.max = 100
        binding.progressBar.progress =
            ongoingMilestone.completionPercentage.roundToInt()
        // A missing cta leaves the label empty, but the click listener below is still attached.
        binding.actionTV.text = ongoingMilestone.cta?.text
        binding.actionTV.setOnClickListener {
            onClick.invoke(ongoingMilestone)
        }
        binding.targetCoinTV.text =
            ongoingMilestone.rewardCoins.toString()
    }
}
