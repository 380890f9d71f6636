/*
 * Direction of a coin ledger entry; value is the type string the server sends for it.
 */
package com.e.FanBib.Activity.coinledger

enum class TransactionType(val value: String) {
    CREDIT("credit"),
    DEBIT("debit")
}
