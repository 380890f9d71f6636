/*
 * Shows available rewards in a RecyclerView. Setting rewards redraws the list, each row is filled
 * by CoinHomeRewardVH, and a tap on a row's learn-more control calls learnMore with that row's
 * AvailableMilestone.
 */
package com.e.FanBib.Activity.coinhome.list.reward

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.e.FanBib.Activity.coinhome.AvailableMilestone
import com.e.FanBib.databinding.ItemCoinHomeRewardBinding

class CoinHomeRewardListAdapter :
    RecyclerView.Adapter<CoinHomeRewardVH>() {

    /**
     * Starts as a no-op and is looked up only when a row is tapped, so it can be set after rows
     * are bound.
     */
    var learnMore: (AvailableMilestone) -> Unit = {}

    var rewards: List<AvailableMilestone> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CoinHomeRewardVH =
        CoinHomeRewardVH(
            ItemCoinHomeRewardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount(): Int =
        rewards.size

    override fun onBindViewHolder(
        holder: CoinHomeRewardVH,
        position: Int
    ) {
        // Captured here so the click lambda keeps the item bound at this position instead of
        // reading the list again later.
        val milestone = rewards[position]
        holder.bind(milestone) {
            learnMore.invoke(milestone)
        }
    }
}
