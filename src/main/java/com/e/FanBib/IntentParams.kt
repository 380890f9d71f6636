/*
 * Shared constant holding the intent extra key for a date of birth.
 */
package com.e.FanBib

object IntentParams {
    const val DATE_OF_BIRTH = "date_of_birth"
}
