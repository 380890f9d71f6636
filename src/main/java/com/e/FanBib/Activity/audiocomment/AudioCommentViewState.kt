/*
 * Immutable state of the comment screen, replaced as a whole through copy on each update.
 */
package com.e.FanBib.Activity.audiocomment

import com.e.FanBib.Response.AudioCommentEntity

data class AudioCommentViewState(
    val audioId: Long,
    val comments: List<AudioCommentEntity>,
    val userId: Long,
    val userName: String,
    val userImage: String
)
