/*
 * Holds one lazily created event sink that forwards every event to a Mixpanel-backed generator.
 */
package com.e.FanBib.analytics

import android.content.Context

class AnalyticsRepository private constructor(private val mixPanel: AnalyticsGenerator) :
    AnalyticsGenerator {
    override fun sendEvent(event: AnalyticEvent) {
        mixPanel.sendEvent(event)
    }

    companion object {
        private var instance: AnalyticsRepository? = null
        /**
         * Only the first call's context builds the generator, and later calls return that same
         * instance.
         */
        fun getInstance(context: Context): AnalyticsRepository {
            if (instance == null) {
                instance = AnalyticsRepository(MixPanelAnalyticsGenerator(context))
            }
            return instance!!
        }
    }
}
