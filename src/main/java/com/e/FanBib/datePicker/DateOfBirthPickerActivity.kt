/*
 * Lets the user pick a date of birth, shows it as text and submits it with a referral code through
 * DatePickerViewModel. Each picker change pushes the date into the view model and restyles the
 * Next button. Next either calls the add-birthday API or shows a red snackbar, depending on the
 * view model's isValidBob check. Two coroutines collect the view model's result flow and event
 * flow. A success result opens ProfilePhotoUploadActivity with the selected date and closes this
 * screen.
 */
package com.e.FanBib.datePicker

import android.os.Bundle
import android.text.InputFilter
import android.widget.TextView
import android.widget.Toast
import android.content.Intent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.e.FanBib.R
import com.e.FanBib.databinding.ActivityDateOfBirthPickerBinding
import com.e.FanBib.profile.ProfilePhotoUploadActivity
import com.e.FanBib.retrofit.ResultData
import com.google.android.material.snackbar.Snackbar
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("DEPRECATION")
class DateOfBirthPickerActivity : AppCompatActivity() {

    lateinit var binding: ActivityDateOfBirthPickerBinding
    private val viewModel by viewModels<DatePickerViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDateOfBirthPickerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()

        observeAddBirthdayData()
    }

    /**
     * observes data from Add birthday call and screen events
     * */
    private fun observeAddBirthdayData() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED. It is cancelled on stop
            // and restarted on start, so no toast or navigation is attempted while the screen is
            // in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.addBirthdayData.collect {
                    when (it) {
                        is ResultData.Error -> {
                            withContext(Dispatchers.Main) {
                                Toast.makeText(
                                    baseContext,
                                    "Something went wrong, please try again later",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                        is ResultData.Success -> {
                            // The Success payload is expected to be a BirthdayAPIResponse. Any
                            // other type makes this cast throw.
                            val result = it.data as BirthdayAPIResponse
                            withContext(Dispatchers.Main) {
                                Toast.makeText(
                                    baseContext,
                                    result.message,
                                    Toast.LENGTH_SHORT
                                ).show()
                                // go to next screen
                                val intent = Intent(this@DateOfBirthPickerActivity, ProfilePhotoUploadActivity::class.java)
                                // Sends the date held in the view model, not the text shown on
                                // screen, under the key "date_of_birth".
                                intent.putExtra("date_of_birth",viewModel.currentSelectedDate)
                                startActivity(intent)
                                // finish() drops this screen from the back stack, so going back
                                // from the next screen does not return here.
                                finish()
                            }

                        }
                        ResultData.Loading -> {}
                    }

                }

            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED){
                // Only FormValidationError is acted on. Every other event is ignored.
                viewModel.events.collect{
                    when(it){
                        is BirthdayScreenEvents.FormValidationError -> {
                            // show error view
                            showErrorSnackBar(it.message)
                        }
                        else -> {
                            // do nothing
                        }
                    }
                }
            }
        }
    }
    /**
     * init views of activity
     * */
    private fun initViews(){
        val calendar = Calendar.getInstance()
        // maxDate is set from the current time before the calendar is moved back, so future dates
        // cannot be picked but older ones can. The 14-year step only sets the default.
        binding.datePicker.maxDate = calendar.timeInMillis
        // On day d, month m of year Y, the default becomes d, m, Y-14. A Feb 29 start becomes Feb
        // 28 when year Y-14 has no leap day.
        calendar.add(Calendar.YEAR, -14)
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based (January is 0), the same as the DatePicker callback, so
        // both pass the raw index to getMonthNameFromIndex.
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // set default date of birth
        binding.tvDateOfBirth.text = getTextOfDOBCalendar(day,month,year)
        viewModel.updateCurrentSelectedDate(year,month,day)
        // init date picker with 14 years ago date
        binding
            .datePicker
            .init(
                year,
                month,
                day){ _,y,m,d ->
                binding.tvDateOfBirth.text = getTextOfDOBCalendar(d,m,y)
                // The view model learns each change here; the default was pushed into it above.
                viewModel.updateCurrentSelectedDate(y,m,d)
                // This is the only call site, so the button keeps its layout background until the
                // user first changes the date.
                updateButtonDrawable()
            }

        binding.buttonNext.setOnClickListener {
            // check if date is less than 14 yrs ago or not
            // if yes show error with disclaimer
            if (viewModel.isValidBob){
                // Success or failure comes back through addBirthdayData, which is collected in
                // observeAddBirthdayData.
                viewModel
                    .callAddBirthDayApi(
                        this,
                        binding.etReferralCode.text.toString()
                    )
            } else
                showErrorSnackBar("Please check the age. You must be above 14 years of age")

        }
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        // add caps and length filters to the edit text
        binding.etReferralCode.filters = arrayOf(InputFilter.AllCaps(),InputFilter.LengthFilter(7))

    }

    /**
     * Creates Date Of Birth text from day , month and year
     * */
    private fun getTextOfDOBCalendar(day:Int,month:Int,year:Int):String{
        // Builds "day MonthName, year". For example, day 5, month index 0 and year Y give "5 " +
        // the name for index 0 + ", " + Y.
        return day.toString()+
                " "+
                viewModel.getMonthNameFromIndex(month)+
                ", "+year.toString()
    }

    /**
     * updates date button drawable according to
     * if bob is valid or not
     * */
    private fun updateButtonDrawable(){
        if (viewModel.isValidBob){
            binding.buttonNext.background = ContextCompat.getDrawable(
                this,
                R.drawable.bg_next_enabled)
        }else
            binding.buttonNext.background = ContextCompat.getDrawable(
                this,
                R.drawable.bg_next_disabled)
    }

    /**
     * shows error banner with proper text
     * */
    internal fun showErrorSnackBar(message:String){
        val viewLayout = binding.root
        val snackbar:Snackbar = Snackbar.make(viewLayout,message,Snackbar.LENGTH_SHORT)
        // Finds the snackbar's own message view through the Material library id snackbar_text, so
        // only the text colour changes.
        val text = snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        text.setTextColor(ContextCompat.getColor(this,R.color.red_record))
        snackbar.show()
    }
}
