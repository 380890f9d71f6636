/*
 * Callback that receives the account item clicked in a list.
 */
package com.e.FanBib.Adapter

import com.e.FanBib.Response.GetSearchAllUser

interface SearchAccountListener {
    fun onAccountItemClicked(user: GetSearchAllUser)
}
