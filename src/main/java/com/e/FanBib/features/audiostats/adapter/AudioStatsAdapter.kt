/*
 * Shows one header row and stats rows in a RecyclerView; ListAdapter diffs each submitted list off
 * the main thread using StatsDiffCallback to animate only changed rows.
 */
package com.e.FanBib.features.audiostats.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.e.FanBib.databinding.ItemAudioStatsBinding
import com.e.FanBib.databinding.ItemAudioStatsHeaderBinding

class AudioStatsAdapter :
    ListAdapter<AudioStatsItems, AudioStatsBaseVH>(StatsDiffCallback()) {

    /**
     * The sealed subtype picks the view type: TYPE_HEADER for Header, TYPE_DATA for every
     * DataItem.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is AudioStatsItems.Header -> TYPE_HEADER
            is AudioStatsItems.DataItem -> TYPE_DATA
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudioStatsBaseVH {
        // Any view type other than TYPE_HEADER inflates a stats row.
        return if (viewType == TYPE_HEADER) {
            AudioStatsHeaderVH(
                ItemAudioStatsHeaderBinding
                    .inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
            )
        } else {
            AudioStatsVH(
                ItemAudioStatsBinding
                    .inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
            )
        }
    }

    /**
     * Headers carry no data, so only a stats holder paired with a DataItem gets bound.
     */
    override fun onBindViewHolder(holder: AudioStatsBaseVH, position: Int) {
        val item = getItem(position)
        if (holder is AudioStatsVH && item is AudioStatsItems.DataItem) {
            holder.bind(item.item)
        }
    }

    class StatsDiffCallback : DiffUtil.ItemCallback<AudioStatsItems>() {
        override fun areItemsTheSame(oldItem: AudioStatsItems, newItem: AudioStatsItems): Boolean {
            // Header is one shared object, so any two headers are the same row; data rows match by
            // stats id; mixed kinds never match.
            return if (oldItem is AudioStatsItems.Header && newItem is AudioStatsItems.Header) {
                true
            } else if (oldItem is AudioStatsItems.DataItem && newItem is AudioStatsItems.DataItem) {
                oldItem.item.id == newItem.item.id
            } else {
                false
            }
        }

        override fun areContentsTheSame(
            oldItem: AudioStatsItems,
            newItem: AudioStatsItems
        ): Boolean {
            // DataItem is a data class, so this compares the wrapped stats items by their own
            // equals; Header equals only itself.
            return oldItem == newItem;
        }
    }

    companion object {
        const val TYPE_HEADER = 1
        const val TYPE_DATA = 0
    }
}
