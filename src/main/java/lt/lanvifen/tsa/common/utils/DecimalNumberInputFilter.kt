/*
 * Limits a text field to short decimal numbers. It builds the text that would result from the
 * edit, then rejects the edit if that text is over eight characters or fails the pattern.
 */
package lt.lanvifen.tsa.common.utils

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class DecimalNumberInputFilter : InputFilter {

    /**
     * Matches "12", "12." and "12,5". Rejects ".5" and "1.234".
     */
    private var pattern = Pattern.compile("^\\d+(\\.|,)?(\\d{1,2})?$")

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val destStrBuilder = StringBuilder(dest).apply { replace(dstart, dend, source.subSequence(start, end).toString()) }
        val destStr = destStrBuilder.toString()
        if (destStr.length > 8) return ""
        // Returning "" discards the inserted text, while null accepts the edit unchanged.
        return if (!pattern.matcher(destStr).matches()) "" else null
    }
}
