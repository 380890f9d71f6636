/*
 * Applies the server's reply to a like or unlike request for one reel. On a reply whose status is
 * true, it copies the new count and liked flag into the reel's data, the count label, the fragment
 * and the heart icon.
 */
package com.e.FanBib.reelsPackage

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.e.FanBib.R
import com.e.FanBib.Response.HomeDetailListData
import com.e.FanBib.Response.Like_UnlikeResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddFavoriteCallback(
    private val reelsData: HomeDetailListData,
    private val tvTotalLikes: TextView,
    private val reelsFragment: ReelsFragmentKt,
    private val imageLike: ImageView
) : Callback<Like_UnlikeResponse> {

    override fun onResponse(call: Call<Like_UnlikeResponse>, response: Response<Like_UnlikeResponse>) {
        // A null body or a false status leaves the model and the views untouched.
        if (response.body()?.status == true) {
            reelsData.likeCount = response.body()!!.likeCount
            reelsData.isLiked = response.body()!!.isLiked
            tvTotalLikes.text = response.body()!!.likeCount

            reelsFragment.setLikedCountToVariable(response.body()!!.likeCount)

            // The count arrives as a string, so only the exact text "0" hides the label; any other
            // text, such as "12", shows it.
            if (response.body()!!.likeCount == "0") {
                tvTotalLikes.visibility = View.GONE
            } else {
                tvTotalLikes.visibility = View.VISIBLE
            }

            if (response.body()!!.isLiked == "1") {
                reelsFragment.isVideoLiked = true
                imageLike.setImageResource(R.drawable.ic_like_selected_new)
            } else {
                reelsFragment.isVideoLiked = false
                imageLike.setImageResource(R.drawable.ic_like_unselected_new)
            }
        }
    }

    override fun onFailure(call: Call<Like_UnlikeResponse>, t: Throwable) {
    }
}
