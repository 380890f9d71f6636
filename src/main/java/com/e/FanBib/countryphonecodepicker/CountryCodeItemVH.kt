/*
 * Binds one country row of the picker list to a CountryCodeItem.
 */
package com.e.FanBib.countryphonecodepicker

import androidx.recyclerview.widget.RecyclerView
import com.e.FanBib.countryphonecodepicker.CountryCodePickerUtils.CountryCodeItem
import com.e.FanBib.databinding.LytCountryPhoneCodePickerBinding

class CountryCodeItemVH(private val binding: LytCountryPhoneCodePickerBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindData(item: CountryCodeItem, ccItemClicked: (CountryCodeItem) -> Unit) {
        binding.apply {
            // Shows a label such as "India (IN)". The dial code is shown with a plus sign added
            // here, such as "+91".
            tvCcName.text = "${item.name} (${item.code})"
            tvCc.text = "+" + item.dial_code
            ivCc.setImageResource(item.countryDrawable)
            // The click listener is set again on every bind, so a recycled row always reports the
            // item it currently shows.
            lytParentCC.setOnClickListener {
                ccItemClicked(item)
            }
        }
    }

}
