/*
 * These are sign-up funnel events, and with no override the click is sent as
 * sign_up:SignUpCtaClickSuccess with a phone param.
 */
package com.e.FanBib.analytics

sealed class SignUp: AnalyticEvent(AnalyticsFunnel.SIGN_UP) {
    data class SignUpCtaClickSuccess(
        val phoneNumber: String
    ): SignUp(){
        override val params: Map<String, String>
            get() = mapOf("phone" to phoneNumber)
    }
}
