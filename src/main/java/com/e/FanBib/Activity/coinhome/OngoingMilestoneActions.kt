/*
 * Known milestone action strings, matched against the action and cta type fields.
 */
package com.e.FanBib.Activity.coinhome

enum class OngoingMilestoneActions(val value: String) {
    SHARE_PROFILE("share_profile"),
    UPLOAD_VIDEO("upload_video"),
}
