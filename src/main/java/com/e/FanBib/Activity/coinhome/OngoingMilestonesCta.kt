/*
 * A milestone call to action whose type string resolves to an action enum.
 */
package com.e.FanBib.Activity.coinhome

data class OngoingMilestonesCta(
        val type: String,
        val text: String
) {
    /**
     * Null when type matches no entry.
     */
    val actionEnum: OngoingMilestoneActions?
        get() {
            return OngoingMilestoneActions.values().find { it.value == type }
        }
}
