/*
 * Stand-in for Stripe's PaymentConfiguration (com.stripe.android). Billing is not rebuilt here: this
 * only keeps the publishable key the server handed out, so that the PaymentSheet stand-in can tell
 * whether it was set. Written in Kotlin, like PaymentSheet, whose Configuration Kotlin callers
 * construct with a named argument.
 */
package com.stripe.android

import android.content.Context

class PaymentConfiguration private constructor() {

    companion object {
        internal var publishableKey: String? = null

        @JvmStatic
        fun init(context: Context, publishableKey: String) {
            this.publishableKey = publishableKey
        }
    }
}
