/*
 * Holds whether an item is liked together with its like count.
 */
package com.e.FanBib.Activity.videoDetails

data class LikeCountData(
    val isLiked: Boolean,
    val likeCount: Int
)
