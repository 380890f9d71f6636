/*
 * Supplies the explore screen's outer list, with one SectionItemViewHolder per section. Each
 * holder builds its own inner list from the section it is bound to.
 */
package com.e.FanBib.features.explore.presentation.adapter.section

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.e.FanBib.databinding.ItemExploreSectionBinding
import com.e.FanBib.features.explore.domain.entity.ExploreSection

class SectionListAdapter(
    private val sections: List<ExploreSection>
) : RecyclerView.Adapter<SectionItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionItemViewHolder {
        val binding = ItemExploreSectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SectionItemViewHolder(binding)
    }

    /**
     * The section list is fixed at construction, so the count never changes and an empty list
     * shows nothing.
     */
    override fun getItemCount(): Int = sections.size

    /**
     * Every row uses the same layout, with no view types. The holder's bind method decides per
     * section how the inner list looks.
     */
    override fun onBindViewHolder(holder: SectionItemViewHolder, position: Int) {
        holder.bind(sections[position])
    }
}
