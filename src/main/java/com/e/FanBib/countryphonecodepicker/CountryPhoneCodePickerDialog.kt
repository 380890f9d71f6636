/*
 * Shows a searchable list of countries in a dialog and hands the chosen one to the listener before
 * closing. The full country list is built once per dialog. One filtered ArrayList is made from it
 * and given to the adapter. Each change to the search text empties that same list, refills it, and
 * then notifies the adapter. onCreate must inflate the binding before setting up the adapter and
 * search watcher, because both use it.
 */
package com.e.FanBib.countryphonecodepicker

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.e.FanBib.countryphonecodepicker.CountryCodePickerUtils.CountryCodeItem
import com.e.FanBib.databinding.DialogCountryPhoneCodePickerBinding

class CountryPhoneCodePickerDialog(
    context: Context,
    private val listener: CountryPhoneCodePickerDialogInterface
) : Dialog(context) {

    private lateinit var binding: DialogCountryPhoneCodePickerBinding
    private var countryCodeAdapter: CountryCodePickerAdapter? = null
    private val mainCountryList = CountryCodePickerUtils.createCountryList()
    /**
     * This initialiser must run after mainCountryList, since property initialisers run in order;
     * an empty key copies every country. The adapter holds this list object, so it must never be
     * reassigned.
     */
    private var filteredCountryListCodeItem = getFilteredListOfItems("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogCountryPhoneCodePickerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpInitialAdapter()
        initEditSearch()
    }

    private fun initEditSearch() {
        binding.editCcSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The list is cleared and refilled in place rather than replaced, because the
                // adapter keeps a reference to this exact list.
                filteredCountryListCodeItem.clear()
                filteredCountryListCodeItem.addAll(getFilteredListOfItems(s?.toString() ?: ""))
                countryCodeAdapter?.notifyDataSetChanged()
            }
        })
    }

    private fun setUpInitialAdapter() {
        binding.rvCountryCode.layoutManager = LinearLayoutManager(context)
        countryCodeAdapter = CountryCodePickerAdapter(filteredCountryListCodeItem) { code ->
            onCCItemClicked(code)
        }
        binding.rvCountryCode.adapter = countryCodeAdapter
    }

    /**
     * Matching ignores case and checks the code, the name, or the dial code with a plus sign. For
     * example, "+9" matches only dial codes that start with 9, while "9" matches any dial code
     * containing 9.
     */
    private fun getFilteredListOfItems(searchedKey: String): ArrayList<CountryCodeItem> {
        val filteredList = arrayListOf<CountryCodeItem>()
        if (searchedKey.isEmpty()) {
            filteredList.addAll(mainCountryList)
        } else {
            for (item in mainCountryList) {
                val dCode = "+${item.dial_code}"
                if (
                    item.code.contains(searchedKey, true) ||
                    item.name.contains(searchedKey, true) ||
                    dCode.contains(searchedKey, true)
                )
                    filteredList.add(item)
            }
        }
        return filteredList
    }

    internal fun onCCItemClicked(code: CountryCodeItem) {
        // The listener is called before dismiss, so it gets the item while the dialog is still
        // showing.
        listener.onCountryItemClicked(code)
        dismiss()
    }

    interface CountryPhoneCodePickerDialogInterface {
        fun onCountryItemClicked(item: CountryCodeItem)
    }
}
