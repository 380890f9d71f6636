/*
 * Shows audio items in item_audio_search rows, with list diffing done by AudioListItemCallback,
 * and passes row clicks to a callback the host sets.
 */
package com.e.FanBib.Fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.e.FanBib.R
import com.e.FanBib.audio.AudioItemEntity

class AudioListAdapter : ListAdapter<AudioItemEntity, AudioListVH>(AudioListItemCallback()) {

    /**
     * The callback is read at click time, so it can be set after binding; while it is null, clicks
     * do nothing.
     */
    var onItemClick: ((AudioItemEntity) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudioListVH {
        val root = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_audio_search, parent, false)
        return AudioListVH(root)
    }

    override fun onBindViewHolder(holder: AudioListVH, position: Int) {
        val item = getItem(position)
        // The lambda captures the item bound at this position, so the click reports that row's
        // entity.
        holder.bind(item) { onItemClick?.invoke(item) }
    }
}
