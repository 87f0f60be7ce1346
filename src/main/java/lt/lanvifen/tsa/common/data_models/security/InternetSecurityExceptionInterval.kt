/*
 * Turns a server interval into a displayable exception window, keeping the raw start and end
 * strings alongside their parsed times.
 */
package lt.lanvifen.tsa.common.data_models.security

import lt.lanvifen.tsa.common.data_models.response.InternetSecurityIntervalResponse

data class InternetSecurityExceptionInterval(
    val timeIntervalTitle: String,
    val start: String,
    val end: String,
    val timeInterval: Pair<HourPickerTime, HourPickerTime>,
    val days: Set<DayOfWeek>
) {

    companion object {
        fun fromResponse(responseItem: InternetSecurityIntervalResponse): InternetSecurityExceptionInterval {
            // Day strings are matched by title; unknown ones are dropped and repeats collapse in
            // the set.
            val days = responseItem
                .days
                .mapNotNull { DayOfWeek.fromValue(it) }
                .toSet()
            val timeInterval = HourPickerTime.fromString(responseItem.start) to HourPickerTime.fromString(responseItem.end)
            return InternetSecurityExceptionInterval(
                timeIntervalTitle = formatTimePeriod(responseItem.start, responseItem.end),
                start = responseItem.start,
                end = responseItem.end,
                timeInterval = timeInterval,
                days = days
            )
        }

        /**
         * Joins the two strings with a spaced en dash, e.g. "08:00 – 17:00".
         */
        fun formatTimePeriod(start: String, end: String): String {
            return String.format("%s \u2013 %s", start, end)
        }
    }

    /**
     * Same rule as the Set isDaily extension: all seven days present.
     */
    fun isDaily(): Boolean {
        return days.size == DayOfWeek.values().size
    }
}
