/*
 * Dialog that lets the user pick a date of birth no later than today and hands it back to the host
 * as a day/month/year string. The opening date comes from the arguments set by newInstance, or
 * today when none was passed. Every picker change goes through updateOnDateChange, which reruns
 * the 14-year check and restyles the Next button. Next only reports and dismisses while that check
 * holds, and shows a toast otherwise. The host context must implement
 * DateOfBirthPickerDialogInterface, and onAttach enforces this before any view exists.
 */
package com.e.FanBib.datePicker

import android.app.Dialog
import android.content.Context
import android.icu.util.Calendar
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.e.FanBib.R
import com.e.FanBib.databinding.DialogDateOfBirthPickerBinding

class DateOfBirthPickerDialog : DialogFragment() {
    private lateinit var binding: DialogDateOfBirthPickerBinding
    /**
     * Set in onAttach from the host context; receives the formatted string when Next is accepted.
     */
    private var listener: DateOfBirthPickerDialogInterface? = null

    private var selectedDay: Int? = null
    private var selectedMonth: Int? = null
    private var selectedYear: Int? = null

    /**
     * Starts false and is first set by the updateOnDateChange call in onViewCreated; it gates the
     * Next button.
     */
    private var isValidDob: Boolean = false

    companion object {
        const val SELECTED_DATE = "selected_date"

        fun newInstance(selectedDate: String): DateOfBirthPickerDialog {
            val dialog = DateOfBirthPickerDialog()
            val bundle = Bundle()
            bundle.putString(SELECTED_DATE, selectedDate)
            dialog.arguments = bundle
            return dialog
        }
    }

    interface DateOfBirthPickerDialogInterface {
        fun onDateSelected(stringDate: String)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement the interface fails here, so the dialog never runs
            // without a receiver.
            listener = context as DateOfBirthPickerDialogInterface
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement CustomDialogListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogDateOfBirthPickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Calendar instance to get today's date
        val today = Calendar.getInstance()
        val currentYear = today.get(Calendar.YEAR)
        val currentMonth = today.get(Calendar.MONTH)
        val currentDay = today.get(Calendar.DAY_OF_MONTH)

        val retrievedDate = arguments?.getString(SELECTED_DATE)

        // Fall back to today when no date was passed in
        val date = if (!retrievedDate.isNullOrEmpty()) {
            // parseDate expects dd/MM/yyyy and returns (day, 1-based month, year), or null when the
            // string does not parse; the picker's month is 0-based.
            DatePickerUtils.parseDate(retrievedDate)?.let { (day, month, year) -> Triple(day, month - 1, year) }
        } else {
            Triple(currentDay, currentMonth, currentYear)
        }

        // Setting max date to today
        binding.datePicker.maxDate = today.timeInMillis

        // A null triple from parseDate makes this throw.
        val (initialDay, initialMonth, initialYear) = date!!
        selectedDay = initialDay
        selectedMonth = initialMonth
        selectedYear = initialYear

        // Runs once with the opening date so the flag and button look are right before the user
        // touches the picker.
        updateOnDateChange(selectedYear!!, selectedMonth!!, selectedDay!!)

        binding.datePicker.init(
            initialYear,
            initialMonth,
            initialDay
        ) { _, year, monthOfYear, dayOfMonth ->
            selectedDay = dayOfMonth
            selectedMonth = monthOfYear
            selectedYear = year

            // Update Next Button
            updateOnDateChange(year, monthOfYear, dayOfMonth)
        }

        // Builds day/month/year with day and month padded to two digits, e.g. day 7 gives 07 while
        // 12 stays 12; the picker's 0-based month is written 1-based.
        binding.buttonNext.setOnClickListener {
            if (isValidDob) {
                var formattedDate: String = ""

                selectedDay?.let { day ->
                    val sDay = if (day < 10) "0$day" else "$day"
                    formattedDate += "${sDay}"
                }

                selectedMonth?.let { month ->
                    formattedDate += if (month + 1 < 10) "/0${month + 1}" else "/${month + 1}"
                }

                selectedYear?.let { year ->
                    formattedDate += "/$year"
                }


                listener?.onDateSelected(formattedDate)
                dismiss()
            } else {
                Toast.makeText(
                    context,
                    "Please select valid date of birth. You should be 14 years old at least.",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Single path for the opening date and every picker change; the flag is stored first because
     * updateButtonDrawable reads it.
     */
    private fun updateOnDateChange(
        yearFromDatePicker: Int,
        monthFromDatePicker: Int,
        dayFromDatePicker: Int
    ) {
        isValidDob = DatePickerUtils.isDateMoreThan14YearsAgo(
            yearFromDatePicker,
            monthFromDatePicker,
            dayFromDatePicker
        )
        updateButtonDrawable()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setTitle("Select your date of birth")
        return dialog
    }

    /**
     * Without an attached context the let yields null and the button is left with no background.
     */
    private fun updateButtonDrawable() {
        val resources = context
        if (isValidDob) {
            binding.buttonNext.background =
                resources?.let { ContextCompat.getDrawable(it, R.drawable.bg_next_enabled) }
        } else {
            binding.buttonNext.background =
                resources?.let { ContextCompat.getDrawable(it, R.drawable.bg_next_disabled) }
        }
    }
}
