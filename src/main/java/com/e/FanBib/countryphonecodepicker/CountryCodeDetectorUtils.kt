/*
 * Works out the user's country code and keeps it in the shared field selectedCountryCode.
 * getCountryCodeFromContext first takes the SIM network country and falls back to the default
 * locale's country when that is empty. If location permission is held, it then asks the fused
 * location client for the last location. When that request completes and the device is online, the
 * field is overwritten with the geocoded country. Because this last step is asynchronous, code
 * that reads the field right after the call sees the SIM or locale value, which may be replaced
 * later.
 */
package com.e.FanBib.countryphonecodepicker

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.telephony.TelephonyManager
import androidx.core.app.ActivityCompat
import com.e.FanBib.videoupload.NetworkUtility
import com.google.android.gms.location.LocationServices
import pub.devrel.easypermissions.EasyPermissions
import java.util.Locale
import java.util.TimeZone

object CountryCodeDetectorUtils {

    /**
     * Written synchronously by getCountryCodeFromContext and possibly again from the location
     * callback, so its value can change after that call returns.
     */
    var selectedCountryCode = ""

    private fun getCountryCodeFromSim(context: Context): String {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // The raw value is the registered network's country, such as "in". Passing it through
        // Locale's country normalises it to uppercase, so it becomes "IN".
        val countryCode = telephonyManager.networkCountryIso
        return if (!countryCode.isNullOrBlank()) {
            val locale = Locale("", countryCode)
            locale.country
        } else {
            ""
        }
    }

    private fun getCountryCodeFromLocation(latitude: Double, longitude: Double, context: Context): String {
        return try {
            val geocoder = Geocoder(context, Locale.getDefault())
            // Asks for at most one address. A null or empty result, or any exception thrown here,
            // gives an empty string.
            val addresses: List<Address>? = geocoder.getFromLocation(latitude, longitude, 1)
            if (!addresses.isNullOrEmpty()) {
                addresses[0].countryCode
            } else {
                ""
            }
        } catch (ex: Exception) {
            ex.stackTrace
            ""
        }
    }

    private fun getCountryCodeFromLocale(): String {
        val locale = Locale.getDefault()
        return locale.country
    }

    /**
     * Returns the country of the first available locale with a non-empty country whose zones
     * include timeZone. Returns an empty string when none matches.
     */
    fun getCountryCodeFromTimeZone(timeZone: TimeZone): String {
        val locales = Locale.getAvailableLocales()
        val countryLocales = locales.filter { it.country != "" }
        val countryLocale = countryLocales.firstOrNull {
            android.icu.util.TimeZone.getAvailableIDs(it.country).contains(timeZone.id)
        }
        return countryLocale?.country ?: ""
    }

    private fun getCountryCode(context: Context) {
        if (EasyPermissions.hasPermissions(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            val locationClient = LocationServices.getFusedLocationProviderClient(context)
            val location = locationClient.lastLocation
            if (ActivityCompat.checkSelfPermission(
                    context, Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    context, Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            // The listener runs later, on completion. It changes selectedCountryCode only when a
            // location came back and the device is reported online.
            location.addOnCompleteListener {
                if (it.isSuccessful && it.result != null) {
                    val result = it.result
                    Thread {
                        if (NetworkUtility.isNetworkConnected(context)) {
                            val code = getCountryCodeFromLocation(result.latitude, result.longitude, context)
                            if (code.isNotEmpty()) {
                                selectedCountryCode = code
                            }
                        }
                    }.start()
                }
            }
        }
    }

    /**
     * Order matters: the SIM value comes first, the locale is used only when the SIM gave an empty
     * string, and the location lookup may overwrite either later.
     */
    fun getCountryCodeFromContext(context: Context) {
        selectedCountryCode = getCountryCodeFromSim(context)
        if (selectedCountryCode.isEmpty()) {
            selectedCountryCode = getCountryCodeFromLocale()
        }
        getCountryCode(context)
    }

}
