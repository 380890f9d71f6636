/*
 * Stand-in for Stripe's PaymentSheetResult (com.stripe.android.paymentsheet): how a presented payment
 * ended. The PaymentSheet stand-in only ever gives Canceled or Failed.
 */
package com.stripe.android.paymentsheet

sealed class PaymentSheetResult {

    object Completed : PaymentSheetResult()

    object Canceled : PaymentSheetResult()

    class Failed(val error: Throwable) : PaymentSheetResult()
}
