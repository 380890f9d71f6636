/*
 * Audio stats screen state: Initial before anything loads, or Loaded items with a loading flag.
 */
package com.e.FanBib.features.audiostats

import com.e.FanBib.Response.AudioStats

sealed class AudioStatsViewState {
    object Initial : AudioStatsViewState()

    data class Loaded(
        val items: List<AudioStats.Response.StatsItem>,
        val isLoading: Boolean
    ) : AudioStatsViewState()
}
