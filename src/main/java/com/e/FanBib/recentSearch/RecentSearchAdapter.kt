/*
 * Lists recent search terms; a tap on a row hands its text to the listener. submitList keeps a copy
 * of the given list, because the search screens change and resubmit the same list object.
 */
package com.e.FanBib.recentSearch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.e.FanBib.databinding.LytVhRecentSearchBinding

class RecentSearchAdapter(private val listener: RecentSearchItemClick) :
    ListAdapter<String, RecentSearchVH>(DIFF) {

    interface RecentSearchItemClick {
        fun onRecentSearchClick(searchText: String)
    }

    override fun submitList(list: List<String>?) {
        super.submitList(list?.toList())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentSearchVH {
        return RecentSearchVH(LytVhRecentSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecentSearchVH, position: Int) {
        holder.bindData(getItem(position), listener)
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
        }
    }
}
