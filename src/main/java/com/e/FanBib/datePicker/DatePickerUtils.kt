/*
 * Date helpers for the picker: turning a dd/MM/yyyy string into numbers and checking that a date
 * lies at least 14 years back.
 */
package com.e.FanBib.datePicker

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DatePickerUtils {
    /**
     * The month comes back 1-based; any parse error is printed and yields null.
     */
    fun parseDate(inputDate: String): Triple<Int, Int, Int>? {
        // Use SimpleDateFormat to parse the input string
        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

        try {
            val parsedDate: Date = dateFormat.parse(inputDate)

            // Use Calendar to extract year, month, and day
            val calendar = Calendar.getInstance()
            calendar.time = parsedDate

            val day = calendar.get(Calendar.DAY_OF_MONTH)
            val month = calendar.get(Calendar.MONTH) + 1 // Months are zero-indexed
            val year = calendar.get(Calendar.YEAR)

            return Triple(day, month, year)
        } catch (e: Exception) {
            // Handle parsing errors if any
            println("Error parsing date: $e")
        }

        return null
    }

    /**
     * The calendar keeps the current time of day, so on the exact 14th birthday both instants
     * match and the result is true; month is 0-based as Calendar.set expects.
     */
    fun isDateMoreThan14YearsAgo(year: Int, month: Int, day: Int): Boolean {
        val calendar = Calendar.getInstance()
        val currentDate = calendar.time
        calendar.set(year, month, day)
        calendar.add(Calendar.YEAR, 14)

        return !currentDate.before(calendar.time)
    }
}
