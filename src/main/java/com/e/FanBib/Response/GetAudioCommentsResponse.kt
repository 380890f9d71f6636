/*
 * Wraps the list of comments returned for an audio item.
 */
package com.e.FanBib.Response

data class GetAudioCommentsResponse @JvmOverloads constructor(
        val comments: MutableList<AudioCommentEntity>
)
