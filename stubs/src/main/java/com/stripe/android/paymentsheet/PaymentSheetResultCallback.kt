/*
 * Stand-in for Stripe's PaymentSheetResultCallback (com.stripe.android.paymentsheet): told how a
 * presented payment ended, on the main thread.
 */
package com.stripe.android.paymentsheet

fun interface PaymentSheetResultCallback {
    fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult)
}
