/*
 * Handles the reply to a follow or unfollow request for a reel's author. When the status string is
 * "true", it flips the reel's is_follow value, refreshes the profile through the host activity and
 * shows the server's message as a toast; a failed call shows a fixed error toast.
 */
package com.e.FanBib.reelsPackage

import android.view.View
import android.widget.Button
import android.widget.Toast
import com.e.FanBib.Activity.NavigationMainActivity
import com.e.FanBib.R
import com.e.FanBib.Response.Follow_UnFollowResponse
import com.e.FanBib.Response.HomeDetailListData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FollowApiCallback(private val reelsData : HomeDetailListData, private  val reelsFragment: ReelsFragmentKt) : Callback<Follow_UnFollowResponse> {

    override fun onResponse(call: Call<Follow_UnFollowResponse>, response: Response<Follow_UnFollowResponse>) {
        // The state is read before anything changes, and the branch below picks the new value from
        // it.
        val is_follow = reelsData.is_follow // current state
        if (response.body()?.status == "true") {

            if (is_follow == "follow") {
                if (reelsData.userId.contains(reelsData.userId)) {
                    reelsData.is_follow = "unfollow"
                    // Only the path from "follow" to "unfollow" hides the follow button found in
                    // the fragment's view; the other path leaves its visibility as it is.
                    reelsFragment.view?.findViewById<Button>(R.id.btn_Follow)?.visibility = View.GONE
                }
            } else {
                if (reelsData.userId.contains(reelsData.userId)) {
                    reelsData.is_follow = "follow"
                }
            }

            (reelsFragment.context as? NavigationMainActivity)?.ProfileApi()

            Toast.makeText(
                reelsFragment.context,
                response.body()!!.message,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onFailure(call: Call<Follow_UnFollowResponse>, t: Throwable) {
        Toast.makeText(
            reelsFragment.context,
            "Error occured server message",
            Toast.LENGTH_SHORT
        ).show()
    }
}
