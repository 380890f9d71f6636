/*
 * Callback that receives the tag item clicked in a list.
 */
package com.e.FanBib.Adapter

import com.e.FanBib.Response.HashTagSearchListData

interface SearchTagListener {
    fun onTagItemClicked(tag: HashTagSearchListData)
}
