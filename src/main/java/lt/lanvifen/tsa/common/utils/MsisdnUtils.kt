/*
 * Validates eight-digit numbers that start with 6 and strips one leading dialling prefix from
 * entered text.
 */
package lt.lanvifen.tsa.common.utils

object MsisdnUtils {

    private const val MSISDN_FORMAT_PATTERN = "^6[0-9]{7}$"

    fun isMsisdnValid(msisdn: String) = MSISDN_FORMAT_PATTERN.toRegex().matches(msisdn)

    fun extractFrom(input: String): String {
        val prefixes = listOf("0", "8", "370", "+370")

        var result = input

        // Only the first matching prefix in list order is dropped, and spaces are removed only
        // then: "+370 612 34567" becomes "61234567".
        for (prefix in prefixes) {
            if (result.startsWith(prefix)) {
                result = result.drop(prefix.length).replace(" ", "").trim()
                break
            }
        }
        return result
    }
}
