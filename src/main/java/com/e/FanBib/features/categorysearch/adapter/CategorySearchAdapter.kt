/*
 * Shows category entries in a RecyclerView, one item_search_category row each, with
 * CategorySearchVH filling in each row.
 */
package com.e.FanBib.features.categorysearch.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.e.FanBib.R
import com.e.FanBib.features.categorysearch.entity.CategoryEntity

class CategorySearchAdapter:RecyclerView.Adapter<CategorySearchVH>() {
    var categories: List<CategoryEntity> = emptyList()
        set(value) {
            // Assigning a new list redraws every row because notifyDataSetChanged rebinds every
            // visible row with no item animation, and the list is read-only, so updates must
            // assign a new one.
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategorySearchVH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_search_category, parent, false)

        return CategorySearchVH(view)
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onBindViewHolder(holder: CategorySearchVH, position: Int) {
        holder.bind(categories[position])

    }
}
