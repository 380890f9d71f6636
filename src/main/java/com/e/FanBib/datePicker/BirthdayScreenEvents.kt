/*
 * One-off events for the birthday screen; the only kind carries a validation message.
 */
package com.e.FanBib.datePicker

sealed class BirthdayScreenEvents {
    data class FormValidationError(val message:String): BirthdayScreenEvents()
}
