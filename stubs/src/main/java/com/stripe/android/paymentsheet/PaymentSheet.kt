/*
 * Stand-in for Stripe's PaymentSheet (com.stripe.android.paymentsheet), a billing service that is not
 * rebuilt here. It answers unpaid: presenting a payment never takes one, and the callback gets
 * Canceled on the main thread (Failed when PaymentConfiguration.init was not called first), never
 * Completed.
 */
package com.stripe.android.paymentsheet

import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import com.stripe.android.PaymentConfiguration

class PaymentSheet private constructor(private val callback: PaymentSheetResultCallback) {

    constructor(activity: ComponentActivity, callback: PaymentSheetResultCallback) : this(callback)

    constructor(fragment: Fragment, callback: PaymentSheetResultCallback) : this(callback)

    fun presentWithPaymentIntent(paymentIntentClientSecret: String, configuration: Configuration?) {
        val result = if (PaymentConfiguration.publishableKey == null) {
            PaymentSheetResult.Failed(IllegalStateException("PaymentConfiguration.init was not called"))
        } else {
            PaymentSheetResult.Canceled
        }
        Handler(Looper.getMainLooper()).post { callback.onPaymentSheetResult(result) }
    }

    /** What the sheet would show the buyer. */
    class Configuration(val merchantDisplayName: String)
}
