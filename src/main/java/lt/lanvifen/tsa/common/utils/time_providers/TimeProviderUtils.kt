/*
 * Parses and prints year-month strings with Joda-Time through one shared "yyyy-MM" formatter.
 * Input that fails to parse gives the start of 1970 instead of an exception, and a null date
 * prints as an empty string.
 */
package lt.lanvifen.tsa.common.utils.time_providers

import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

object TimeProviderUtils {

    val dateFormatterShort: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM")

    private fun eraStart() = LocalDateTime(1970, 1, 1, 0, 0, 0)

    /**
     * The pattern has no day field, so a parsed year-month comes back as the first day of that
     * month.
     */
    fun parseDateShort(dateAsString: String): LocalDate {
        return try {
            dateFormatterShort.parseLocalDate(dateAsString)
        } catch (e: IllegalArgumentException) {
            eraStart().toLocalDate()
        }
    }

    fun printDateWithDashFormat(localDate: LocalDate?): String =
        localDate?.toString(dateFormatterShort).orEmpty()

}
