/*
 * Fills a stats row with title and view, like and comment counts, and opens the item's comment
 * screen from the comment count.
 */
package com.e.FanBib.features.audiostats.adapter

import com.e.FanBib.Activity.audiocomment.AudioCommentActivity
import com.e.FanBib.Response.AudioStats
import com.e.FanBib.databinding.ItemAudioStatsBinding

class AudioStatsVH(private val binding: ItemAudioStatsBinding) :
    AudioStatsBaseVH(binding.root) {

    fun bind(item: AudioStats.Response.StatsItem) {
        binding.titleTV.text = item.title
        binding.viewTV.text = item.viewCount.toString()
        binding.likeTV.text = item.likeCount.toString()
        binding.commentTV.text = item.commentCount.toString()
        // Set on every bind, so a recycled row opens comments for its current item, not an earlier
        // one.
        binding.commentTV.setOnClickListener {
            itemView
                .context
                .startActivity(
                    AudioCommentActivity
                        .getStartIntent(
                            it.context,
                            item.id,
                        )
                )
        }
    }
}
