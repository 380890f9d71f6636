/*
 * A compound view that shows a flag, a country label and a phone code. It is set up from XML
 * attributes or later through the setters. countryPhoneCode keeps the raw code that
 * getCountryCodeWithPlus builds from.
 */
package com.e.FanBib.countryphonecodepicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.e.FanBib.R
import com.e.FanBib.databinding.LytCustomCountryPickerViewBinding

class CountryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: LytCustomCountryPickerViewBinding =
        LytCustomCountryPickerViewBinding.inflate(LayoutInflater.from(context), this, true)

    var countryPhoneCode = ""

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CountryCodePickerView)
            // value at index 2 is read but not used
            typedArray.getString(2)
            val initialText = typedArray.getString(0)
            val countryFlagResId = typedArray.getString(3)
            // Falls back to the flag_india drawable when index 1 is not set.
            val countryIcon = typedArray.getResourceId(1, R.drawable.flag_india)
            typedArray.recycle()

            // The value read at index 3 is passed as the phoneCode argument, so it fills
            // tvPhoneCode and countryPhoneCode.
            setCountryText(initialText, countryFlagResId)
            setFlagResource(countryIcon)
        }
    }

    fun setCountryText(countryCode: String?, phoneCode: String?) {
        binding.tvCountryNameCode.text = countryCode
        // Shown as "+(91)" for phone code "91". A null phoneCode displays "+(null)", while
        // countryPhoneCode becomes empty.
        binding.tvPhoneCode.text = "+($phoneCode)"
        countryPhoneCode = phoneCode?: ""
    }

    fun setFlagResource(res: Int?) {
        res?.let { binding.ivCountryFlag.setImageResource(it) }
    }

    /**
     * Built from countryPhoneCode, so it returns just "+" until a phone code has been set.
     */
    fun getCountryCodeWithPlus() = "+$countryPhoneCode"
}
