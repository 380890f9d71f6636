/*
 * List diffing for AudioListAdapter: rows are the same item when their ids match, and unchanged when
 * every field matches.
 */
package com.e.FanBib.Fragment

import androidx.recyclerview.widget.DiffUtil
import com.e.FanBib.audio.AudioItemEntity

class AudioListItemCallback : DiffUtil.ItemCallback<AudioItemEntity>() {
    override fun areItemsTheSame(oldItem: AudioItemEntity, newItem: AudioItemEntity) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: AudioItemEntity, newItem: AudioItemEntity) = oldItem == newItem
}
