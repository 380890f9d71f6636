/*
 * Exposes the account, tag and group recent-search histories from RecentSearchUtils as LiveData
 * collected on the IO dispatcher, and saves new terms into the matching history. setSearchedText
 * reads the current LiveData value, which asLiveData only fills while the LiveData is observed; if
 * it is unobserved, the value is null and the save starts from an empty set.
 */
package com.e.FanBib.Activity.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.e.FanBib.recentSearch.RecentSearchType
import com.e.FanBib.recentSearch.RecentSearchUtils
import kotlinx.coroutines.Dispatchers

class SearchActivityViewModel() : ViewModel() {
    val accountRecentSearch: LiveData<Set<String>> = RecentSearchUtils.getRecentSearchItem(RecentSearchType.Account)
        .asLiveData(
            Dispatchers.IO
        )

    val tagRecentSearch: LiveData<Set<String>> = RecentSearchUtils.getRecentSearchItem(RecentSearchType.Tag).asLiveData(
        Dispatchers.IO
    )

    val groupRecentSearch: LiveData<Set<String>> = RecentSearchUtils.getRecentSearchItem(RecentSearchType.Group)
        .asLiveData(
            Dispatchers.IO
        )

    fun setSearchedText(
        searchText: String,
        searchType: RecentSearchType,
    ) {
        // Blank terms are dropped, so whitespace never enters a history.
        if (searchText.isBlank()) return
        val latestSavedRecentSearchResult = when (searchType) {
            is RecentSearchType.Account -> accountRecentSearch.value
            is RecentSearchType.Tag -> tagRecentSearch.value
            is RecentSearchType.Group -> groupRecentSearch.value
        }
        // toCollection(LinkedHashSet()) yields an insertion-ordered set, and adding an existing
        // term changes nothing: {"a","b"} plus "a" stays {"a","b"} in that order.
        val newRecentSearchResult = if (latestSavedRecentSearchResult.isNullOrEmpty()) {
            linkedSetOf<String>()
        } else {
            latestSavedRecentSearchResult
        }
            .toCollection(LinkedHashSet())
            .apply { add(searchText) }
        RecentSearchUtils.setRecentSearchItem(newRecentSearchResult, searchType)
    }

    /**
     * Copies the set into a new list in the set's iteration order.
     */
    fun convertSetToArrayList(strings: Set<String>): ArrayList<String> {
        val arrayList = arrayListOf<String>()

        for (followerID in strings) {
            arrayList.add(followerID)
        }
        return arrayList
    }
}
