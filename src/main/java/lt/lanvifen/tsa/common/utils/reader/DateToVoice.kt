/*
 * Turns ISO-style date strings into spoken Lithuanian with full month names. The date-time variant
 * splits off the time part and passes it to HoursToVoice for wording.
 */
package lt.lanvifen.tsa.common.utils.reader

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale

object DateToVoice {

    fun formatYearMonth(input: String): String {
        val inputFormat = DateTimeFormatter.ofPattern("yyyy-MM")
        val outputFormat = DateTimeFormatter.ofPattern("MMMM yyyy", Locale("lt", "LT"))
        // Throws DateTimeParseException when the input does not match the yyyy-MM pattern.
        val yearMonth = YearMonth.parse(input, inputFormat)
        return yearMonth.format(outputFormat)
    }

    fun formatYearMonthDay(input: String): String {
        val inputFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale("lt", "LT"))
        val outputFormat = DateTimeFormatter.ofPattern("d MMMM yyyy", Locale("lt", "LT"))
        val yearMonth = LocalDate.parse(input, inputFormat)
        return yearMonth.format(outputFormat)
    }

    @JvmStatic
    fun formatYearMonthDayHoursMinutes(input: String): String {
        val inputFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm", Locale("lt", "LT"))
        val outputFormat = DateTimeFormatter.ofPattern("d MMMM yyyy", Locale("lt", "LT"))
        // The time is the text after the first space, so '2024-05-01 09:30' gives '09:30', which
        // is voiced separately because the output pattern leaves out hours and minutes.
        val hoursMinutes = extractTime(input)
        val formattedHoursMinutes = HoursToVoice.formatTimeToVoice(hoursMinutes)
        val yearMonth = LocalDateTime.parse(input, inputFormat)
        return yearMonth.format(outputFormat) + " " + formattedHoursMinutes
    }

    /**
     * Yields an empty string when the input contains no space.
     */
    private fun extractTime(input: String): String {
        val parts = input.split(" ")
        return parts.getOrNull(1) ?: ""
    }
}
