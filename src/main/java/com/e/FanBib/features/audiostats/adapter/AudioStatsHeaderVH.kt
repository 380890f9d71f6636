/*
 * The header row above the audio stats, a fixed layout with nothing to bind.
 */
package com.e.FanBib.features.audiostats.adapter

import com.e.FanBib.databinding.ItemAudioStatsHeaderBinding

class AudioStatsHeaderVH(binding: ItemAudioStatsHeaderBinding) : AudioStatsBaseVH(binding.root)
