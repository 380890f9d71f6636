/*
 * Callback that receives the group item clicked in a list.
 */
package com.e.FanBib.Adapter

import com.e.FanBib.Response.GetSearchGroupListData

interface SearchGroupListener {
    fun onGroupItemClicked(group: GetSearchGroupListData)
}
