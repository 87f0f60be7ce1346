/*
 * Holds whole-hour times for a picker and builds their display strings once, when the object is
 * created; it parses "H:M" strings, and its comparison and arithmetic use hours only.
 */
package lt.lanvifen.tsa.common.data_models.security

data class HourPickerTime(val hours: Int, val minutes: Int = 0) : Comparable<HourPickerTime> {

    /**
     * Hours 0..9 get no leading zero, so 7 gives "7" then the four-space gap then "00".
     */
    val pickerText = buildText(hours = hours)
    /**
     * With ":" as the gap, 7 renders "7:00" and 13 renders "13:00".
     */
    val displayText = buildText(hours, ":")

    // Only the hours are compared; minutes are ignored.
    override operator fun compareTo(other: HourPickerTime): Int = when {
        hours > other.hours -> +1
        hours == other.hours -> 0
        else -> -1
    }

    /**
     * The result has minutes 0 and no wrap past 24, so 23 + oneHour gives 24, equal to max.
     */
    operator fun plus(other: HourPickerTime): HourPickerTime {
        return HourPickerTime(hours + other.hours)
    }

    operator fun minus(other: HourPickerTime): HourPickerTime {
        return HourPickerTime(hours - other.hours)
    }

    companion object {
        const val TIME_PADDING = '0'
        const val TIME_LENGTH_1 = 1
        const val TIME_LENGTH_2 = 2
        const val TIME_GAP = "    "
        val min = HourPickerTime(0, 0)
        val max = HourPickerTime(24, 0)
        val oneHour = HourPickerTime(1)

        /**
         * "07:30" gives hours 7 and minutes 30; a string without ':' gives min, and a non-numeric
         * part throws NumberFormatException from toInt.
         */
        fun fromString(str: String): HourPickerTime {
            val split = str.split(':')
            if (split.size < 2) {
                return min
            }

            return HourPickerTime(split[0].toInt(), split[1].toInt())
        }

        // Minutes are always rendered as "00".
        fun buildText(hours: Int, gap: String = TIME_GAP, padding: Char = TIME_PADDING): String {
            val hoursText = hours.toString().padStart(if (hours in 0..9) TIME_LENGTH_1 else TIME_LENGTH_2, padding)
            val minsText = "00".padStart(TIME_LENGTH_2, padding)
            return "$hoursText$gap$minsText"
        }
    }
}
