/*
 * Removes every character that is not a letter, digit or space from each edit, and returns null
 * when nothing was removed so the edit is applied unchanged.
 */
package com.e.FanBib.common.ui

import android.text.InputFilter
import android.text.Spanned

class AlphaNumericInputFilter : InputFilter {
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        // only allow letters, digits and spaces
        val builder = StringBuilder()
        // Only the inserted range start until end of source is checked, and the text already in
        // dest is never read, so pasting "a-b" inserts "ab".
        for (i in start..<end) {
            val c = source?.get(i)
            if (c != null) {
                if (Character.isLetterOrDigit(c) || Character.isSpaceChar(c)) {
                    builder.append(c)
                }
            }
        }

        // if all characters are valid, return null (meaning keep the current input)
        return if (builder.length == end - start) null else builder.toString()
    }
}
