/*
 * Pulls a six-digit one-time code out of SMS text.
 */
package lt.telnolor.pildyk_main.sms

import java.util.regex.Pattern
import org.intellij.lang.annotations.Language

object VerificationCodeParser {

    /**
     * The lookarounds reject digits on either side, so in "1234567 then 654321" the seven-digit
     * run is skipped and 654321 matches.
     */
    @Language("RegExp")
    private const val CODE_REGEX = "(?<!\\d)(\\d{6})(?!\\d)"

    fun parseVerificationCode(message: String): String? {
        val pattern = Pattern.compile(CODE_REGEX)
        val matcher = pattern.matcher(message)
        // Only the first qualifying run is returned, and null when there is none.
        return if (matcher.find() && matcher.groupCount() > 0) matcher.group(1) else null
    }

}
