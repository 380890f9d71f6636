/*
 * A contract for any sink that accepts and dispatches analytic events.
 */
package com.e.FanBib.analytics

interface AnalyticsGenerator {
    fun sendEvent(event: AnalyticEvent)
}
