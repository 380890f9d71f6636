/*
 * Adapter rows: a single shared Header, or one wrapped stats item.
 */
package com.e.FanBib.features.audiostats.adapter

import com.e.FanBib.Response.AudioStats

sealed class AudioStatsItems {
    data class DataItem(val item: AudioStats.Response.StatsItem) : AudioStatsItems()
    object Header : AudioStatsItems()
}
