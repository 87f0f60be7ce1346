/*
 * Builds a phone number followed by a bold alias as one immutable styled text.
 */
package lt.lanvifen.tsa.common.utils.span

import android.text.SpannedString
import androidx.core.text.bold
import androidx.core.text.buildSpannedString

object SpannableUtils {

    fun formatPhoneNumberWithAlias(phoneNumber: String?, alias: String?): SpannedString {
        // Trimming drops the trailing space when the alias is null; if both inputs are null the
        // result is empty text.
        return SpannedString(buildSpannedString {
            if (phoneNumber != null) {
                append(phoneNumber)
                append(" ")
            }
            alias?.let { bold { append(it) } }
        }.trim())
    }

}
