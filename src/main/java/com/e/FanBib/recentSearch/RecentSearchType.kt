/*
 * Recent-search categories, each carrying the string key its stored list uses.
 */
package com.e.FanBib.recentSearch

sealed class RecentSearchType(val type: String) {
    object Account : RecentSearchType("account")
    object Group : RecentSearchType("group")
    object Tag : RecentSearchType("tag")
}
