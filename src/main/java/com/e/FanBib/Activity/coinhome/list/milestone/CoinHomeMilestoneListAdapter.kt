/*
 * Shows ongoing milestones in a RecyclerView. Assigning milestones refreshes the whole list, each
 * row is inflated from the item binding and filled by CoinHomeMilestoneVH, and a tap on a row's
 * action is passed on to onAction.
 */
package com.e.FanBib.Activity.coinhome.list.milestone

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.e.FanBib.Activity.coinhome.OngoingMilestone
import com.e.FanBib.databinding.ItemCoinHomeMilestoneBinding

class CoinHomeMilestoneListAdapter :
    RecyclerView.Adapter<CoinHomeMilestoneVH>() {


    /**
     * Starts as a no-op, so taps before a handler is set do nothing. It is read when the tap
     * happens, so replacing it also affects rows that are already bound.
     */
    var onAction: (OngoingMilestone) -> Unit = {}

    var milestones: List<OngoingMilestone> = emptyList()
        set(value) {
            field = value
            // Redraws every row, because no difference is worked out between the old and new
            // lists.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CoinHomeMilestoneVH =
        CoinHomeMilestoneVH(
            ItemCoinHomeMilestoneBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount(): Int =
        milestones.size

    override fun onBindViewHolder(
        holder: CoinHomeMilestoneVH,
        position: Int
    ) {
        holder.bind(milestones[position])
        { milestone -> onAction.invoke(milestone) }
    }

}
