/*
 * Holds the chosen birth date and submits it with a referral code to the backend.
 * updateCurrentSelectedDate sets the date string and age flag. callAddBirthDayApi then validates
 * the code, sends the request on the IO dispatcher and reports Loading, Success or Error through
 * addBirthdayData. A bad code goes out as a one-off event instead.
 */
package com.e.FanBib.datePicker

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.e.FanBib.Utils.Preferences
import com.e.FanBib.Utils.isValidReferralCodeFormat
import com.e.FanBib.retrofit.ApiClient
import com.e.FanBib.retrofit.FanBibRepository
import com.e.FanBib.retrofit.NewAPIInterface
import com.e.FanBib.retrofit.ResultData
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class DatePickerViewModel : ViewModel() {

    /**
     * A rendezvous channel read through receiveAsFlow: each event reaches one collector once, and
     * send waits until it is taken.
     */
    private val _events = Channel<BirthdayScreenEvents>()
    val events = _events.receiveAsFlow()

    /**
     * No replay, so results emitted while nobody collects are lost.
     */
    private val _addBirthdayData = MutableSharedFlow<ResultData<Any>>()
    val addBirthdayData = _addBirthdayData.asSharedFlow()
    private val repository = FanBibRepository(ApiClient.getClient().create(NewAPIInterface::class.java))

    /**
     * Empty until updateCurrentSelectedDate runs; a request made before then sends an empty
     * birth_date.
     */
    var currentSelectedDate = ""
        private set

    var isValidBob = true
        private set

    fun callAddBirthDayApi(context: Context,referralCode: String) {
        viewModelScope.launch(Dispatchers.IO) {

            // Checked before Loading is emitted, so an invalid code never shows progress.
            if(!referralCode.isValidReferralCodeFormat()) {
                _events.send(BirthdayScreenEvents.FormValidationError("Invalid referral code"))
                return@launch
            }

            _addBirthdayData.emit(ResultData.Loading)
            val hashMap = HashMap<String, String>()

            hashMap["user_id"] = Preferences.get(context, Preferences.KEY_USER_ID)
            hashMap["birth_date"] = currentSelectedDate
            hashMap["referral_code"] = referralCode
            try {
                val response: BirthdayAPIResponse = repository.addBirthdateToProfile(hashMap)
                _addBirthdayData.emit(ResultData.Success(response))
                Log.e(TAG, "dateOfBirth -> Response : code : ${(response).status} " +
                        "message: ${(response).message}")
            } catch (e: java.lang.Exception) {
                // Any failure maps to code 101 with the exception's cause, or an empty Throwable
                // when there is none.
                _addBirthdayData.emit(ResultData.Error(101, e.cause ?: Throwable("")))
                Log.e(TAG, "dateOfBirth -> Error:  ${e.message}")
                e.stackTrace
            }
        }
    }

    /**
     * Takes a 0-based index as Calendar does; anything outside 0..11 gives an empty string.
     */
    fun getMonthNameFromIndex(monthIndex: Int): String {
        val months = hashMapOf(
            0 to "January",
            1 to "February",
            2 to "March",
            3 to "April",
            4 to "May",
            5 to "June",
            6 to "July",
            7 to "August",
            8 to "September",
            9 to "October",
            10 to "November",
            11 to "December"
        )

        return months[monthIndex] ?: ""
    }

    private fun isDateMoreThan14YearsAgo(year: Int, month: Int, day: Int): Boolean {
        val calendar = Calendar.getInstance()
        val currentDate = calendar.time
        calendar.set(year, month, day)
        calendar.add(Calendar.YEAR, 14)

        return !currentDate.before(calendar.time)
    }

    fun updateCurrentSelectedDate(year: Int, month: Int, day: Int) {
        isValidBob = isDateMoreThan14YearsAgo(year, month, day)
        // Both parts are padded to two digits and the 0-based month is counted from 1, e.g. day 3
        // and month 11 give 03/12/ followed by the year.
        val dateDay = if (day < 10) "0$day" else "$day"
        val dateMonth = if (month + 1 < 10) "0${month + 1}" else "${month + 1}"

        currentSelectedDate = "${dateDay}/${dateMonth}/$year"
    }

    companion object {
        const val TAG = "DatePickerViewModel"
    }
}
