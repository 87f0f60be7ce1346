/*
 * Defines the seven weekdays, each carrying a title used to match incoming day strings plus string
 * resource ids for a short and a long label; fromValue turns a day string back into a constant.
 */
package lt.lanvifen.tsa.common.data_models.security

import androidx.annotation.StringRes
import lt.lanvifen.tsa.R

enum class DayOfWeek(val title: String, @StringRes val shortNameRes: Int, @StringRes val longNameResLT: Int) {
    MONDAY("Monday", R.string.internet_security_monday_short, R.string.LblTalkBackMonday),
    TUESDAY("Tuesday", R.string.internet_security_tuesday_short, R.string.LblTalkBackTuesday),
    WEDNESDAY("Wednesday", R.string.internet_security_wednesday_short, R.string.LblTalkBackWednesday),
    THURSDAY("Thursday", R.string.internet_security_thursday_short, R.string.LblTalkBackThursday),
    FRIDAY("Friday", R.string.internet_security_friday_short, R.string.LblTalkBackFriday),
    SATURDAY("Saturday", R.string.internet_security_saturday_short, R.string.LblTalkBackSaturday),
    SUNDAY("Sunday", R.string.internet_security_sunday_short, R.string.LblTalkBackSunday);

    companion object {
        /**
         * Matching is exact and case-sensitive against title, so "monday" or an unknown string
         * yields null.
         */
        fun fromValue(value: String): DayOfWeek? {
            return values().find { it.title == value }
        }
    }
}
