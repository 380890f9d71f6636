/*
 * Feeds a list of CountryCodeItem into a RecyclerView, one CountryCodeItemVH per row, and passes
 * each row click on to ccItemClicked.
 */
package com.e.FanBib.countryphonecodepicker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.e.FanBib.countryphonecodepicker.CountryCodePickerUtils.CountryCodeItem
import com.e.FanBib.databinding.LytCountryPhoneCodePickerBinding

/**
 * countryList is held by reference, not copied. The dialog can therefore change that same list and
 * call notifyDataSetChanged to show the new contents.
 */
class CountryCodePickerAdapter(
    private val countryList: List<CountryCodeItem>,
    val ccItemClicked: (CountryCodeItem) -> Unit
) : RecyclerView.Adapter<CountryCodeItemVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryCodeItemVH {
        // Rows are inflated with attachToParent false because RecyclerView attaches each row
        // itself.
        return CountryCodeItemVH(
            LytCountryPhoneCodePickerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun getItemCount() = countryList.size

    override fun onBindViewHolder(holder: CountryCodeItemVH, position: Int) {
        holder.bindData(countryList[position], ccItemClicked)
    }
}
