/*
 * Reports whether the device has an active network connection.
 */
package com.e.FanBib.videoupload

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtility {

    fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val activeNetworkInfo = connectivityManager?.activeNetworkInfo
        // Returns false when there is no ConnectivityManager or no active network.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }
}
