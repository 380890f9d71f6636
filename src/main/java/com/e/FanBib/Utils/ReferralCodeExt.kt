/*
 * Checks referral-code format: "AB12CD3" matches, while lowercase "ab12cd3" or six characters
 * fail.
 */
package com.e.FanBib.Utils

// Validates referral codes (7 chars, uppercase alphanumeric).
fun String.isValidReferralCodeFormat(): Boolean {
    if (isEmpty()) return true // empty is allowed
    val validPattern = Regex("^([0-9]|[A-Z]){7}$")
    return matches(validPattern)
}
