/*
 * Stores recent-search sets in the data store under each type's key; writes are launched on a
 * shared background scope and return before saving finishes, while reads return a Flow.
 */
package com.e.FanBib.recentSearch

import com.e.FanBib.Utils.FanBibApp
import com.e.FanBib.datastore.FanBibDataStoreRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

object RecentSearchUtils {
    private val customScope = CustomScope()   //custom scope for storing recent search items in background

    fun getRecentSearchItem(searchType: RecentSearchType): Flow<Set<String>> = FanBibDataStoreRepository(FanBibApp.getAppContext()).getHashSetFromDataStore(searchType.type)

    fun setRecentSearchItem(searchText: LinkedHashSet<String>, searchType: RecentSearchType) {
        customScope.launch {
            // LinkedHashSet extends HashSet, so this cast always succeeds.
            FanBibDataStoreRepository(FanBibApp.getAppContext()).saveHashSetToToDataStore(searchType.type, searchText as HashSet<String>)
        }
    }

}
