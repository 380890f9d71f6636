/*
 * Sends analytic events to Mixpanel, using the prefixed event name and the params as JSON
 * properties.
 */
package com.e.FanBib.analytics

import android.content.Context
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONObject

class MixPanelAnalyticsGenerator(private val context: Context) : AnalyticsGenerator {

    private val mixpanel: MixpanelAPI = MixpanelAPI.getInstance(
        context, "YOUR_MIXPANEL_TOKEN", true
    )

    override fun sendEvent(event: AnalyticEvent) {
        // Each param becomes a string-valued JSON property under its map key.
        mixpanel.track(event.getEventName(), JSONObject(event.params))
    }
}
