/*
 * One ledger entry as Gson reads it from the server, with snake_case JSON keys mapped onto the
 * fields, plus helpers for formatting its timestamp and resolving its type string.
 */
package com.e.FanBib.Activity.coinledger

import com.google.gson.annotations.SerializedName

import java.text.SimpleDateFormat
import java.util.Locale

data class CoinLedgerTransaction(
    val id: String,
    val title: String,
    @SerializedName("date_time")
    val dateTime: String,
    val type: String,
    @SerializedName("transaction_value")
    val transactionValue: Int,
    @SerializedName("emoji_url")
    val emoji: String?
) {
    fun toDisplayDate(): String {
        // The input is ISO-8601 with milliseconds and a zone offset; the output formatter uses the
        // device's default time zone, so the displayed time is local.
        val inputDate = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSSX",
            Locale.ENGLISH
        ).parse(dateTime)

        val outputDate = SimpleDateFormat(
            "dd MMM yy '@' HH:mm",
            Locale.ENGLISH
        )
        return if (inputDate != null) outputDate.format(inputDate) else ""
    }

    fun getTypeEnum(): TransactionType? {
        // Returns null for type strings no TransactionType value matches.
        return TransactionType.values().firstOrNull {
            it.value == type
        }
    }
}
