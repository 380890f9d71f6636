/*
 * Common sealed holder type, so one adapter serves header and stats rows.
 */
package com.e.FanBib.features.audiostats.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

sealed class AudioStatsBaseVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
}
