/*
 * Feeds a fixed list of audio items to a RecyclerView. It inflates one row layout per holder and
 * forwards row taps to the optional onItemClick callback.
 */
package com.e.FanBib.features.audioplaylist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.e.FanBib.R
import com.e.FanBib.audio.AudioItemEntity

class AudioPlayListAdapter(private val items: List<AudioItemEntity>) :
    RecyclerView.Adapter<AudioPlaylistVH>() {

    /**
     * Null by default, in which case taps do nothing; it is read at tap time, so setting it after
     * rows are bound still takes effect.
     */
    var onItemClick : ((_audio: AudioItemEntity) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudioPlaylistVH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_audio_playlist, parent, false)
        return AudioPlaylistVH(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: AudioPlaylistVH, position: Int) {
        val audio = items[position]
        holder.bind(audio) {
            onItemClick?.invoke(audio)
        }
    }
}
