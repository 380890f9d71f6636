/*
 * Shows one recent-search string in a row; a click passes the displayed text to the listener, so
 * recycled holders report their latest bound string.
 */
package com.e.FanBib.recentSearch

import androidx.recyclerview.widget.RecyclerView

import com.e.FanBib.databinding.LytVhRecentSearchBinding

class RecentSearchVH(val binding: LytVhRecentSearchBinding) : RecyclerView.ViewHolder(binding.root){
    fun bindData(searchedText: String, listener: RecentSearchAdapter.RecentSearchItemClick){
        binding.tvRecentSearch.text = searchedText

        binding.lytRecentSearch.setOnClickListener {
            listener.onRecentSearchClick(binding.tvRecentSearch.text.toString())
        }
    }
}
