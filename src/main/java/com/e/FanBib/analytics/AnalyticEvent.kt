/*
 * Defines analytics events whose sent name is the funnel value, a colon, then the override result
 * or the class's simple name.
 */
package com.e.FanBib.analytics

sealed class AnalyticEvent(
    private val funnel: AnalyticsFunnel,
    private val nameOverride: (() -> String)? = null
) {
    abstract val params: Map<String, String>
    fun getName(): String = nameOverride?.invoke() ?: this::class.java.simpleName
    fun getEventName(): String {
        return "${funnel.value}:${getName()}"
    }
}
