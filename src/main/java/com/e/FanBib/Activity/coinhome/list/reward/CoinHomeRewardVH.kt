/*
 * Binds one reward row: it loads the image into rewardIV with Glide, renders the title as HTML,
 * and wires the learn-more button to a callback that already holds the item.
 */
package com.e.FanBib.Activity.coinhome.list.reward

import android.text.Html
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.e.FanBib.Activity.coinhome.AvailableMilestone
import com.e.FanBib.databinding.ItemCoinHomeRewardBinding

class CoinHomeRewardVH(
    private val binding: ItemCoinHomeRewardBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(availableMilestone: AvailableMilestone, onLearnMore: () -> Unit) {
        // Loading into the same ImageView replaces any request left over from an earlier binding
        // of this recycled holder.
        Glide.with(binding.rewardIV)
            .load(availableMilestone.image)
            .fitCenter()
            .into(binding.rewardIV)
        binding.titleTV.text = Html.fromHtml(
            availableMilestone.title, Html.FROM_HTML_MODE_COMPACT
        )
        binding.learnMoreBtn.setOnClickListener {
            onLearnMore.invoke()
        }
    }
}
