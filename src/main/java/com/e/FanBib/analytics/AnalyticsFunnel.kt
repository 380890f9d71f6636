/*
 * Lists the funnels whose value becomes the prefix of every event name.
 */
package com.e.FanBib.analytics

enum class AnalyticsFunnel(val value: String) {
    UPLOAD2("upload2"),
    UPLOAD_CHOOSE_PROVIDER("upload_choose_provider"),
    SIGN_UP("sign_up")
}
