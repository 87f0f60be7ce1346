/*
 * Spells an H:mm time in Lithuanian words and picks the hour and minute noun forms by the number's
 * ending. '24:00' is answered before parsing because LocalTime cannot hold it.
 */
package lt.lanvifen.tsa.common.utils.reader

import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale

object HoursToVoice {

    fun formatTimeToVoice(input: String): String {
        if (input == "24:00") {
            return "dvidešimt keturios valandos"
        }

        val inputFormat = DateTimeFormatter.ofPattern("H:mm", Locale("lt", "LT"))
        val time = LocalTime.parse(input, inputFormat)

        val hour = time.hour
        val minute = time.minute

        // 2–9 and 22–23 take 'valandos', and 10–20 take 'valandų'. For example, 14 gives
        // 'keturiolika valandų'.
        val hoursText = when (hour) {
            0 -> "Nulis valandų"
            1 -> "Viena valanda"
            in 2..9 -> numberToWordsLt(hour) + " valandos"
            21 -> "Dvidešimt viena valanda"
            in 22..23 -> numberToWordsLt(hour) + " valandos"
            else -> numberToWordsLt(hour) + " valandų"
        }

        // Teens always take 'minučių'; otherwise the last digit decides. For example, 31 gives
        // 'trisdešimt viena minutė', and 45 gives 'keturiasdešimt penkios minutės'.
        val minutesText = when (minute) {
            0 -> ""
            in 10..19 -> numberToWordsLt(minute) + " minučių"
            else -> when (minute % 10) {
                1 -> numberToWordsLt(minute) + " minutė"
                in 2..9 -> numberToWordsLt(minute) + " minutės"
                else -> numberToWordsLt(minute) + " minučių"
            }
        }

        return if (minutesText.isNotEmpty()) "$hoursText $minutesText" else hoursText
    }

    /**
     * Covers 0–59 with feminine forms, joining a tens word with a unit, so 23 gives 'dvidešimt
     * trys'. Values of 60 and above fall back to digits.
     */
    private fun numberToWordsLt(n: Int): String {
        val units = arrayOf("nulis", "viena", "dvi", "trys", "keturios", "penkios", "šešios", "septynios", "aštuonios", "devynios")
        val teens = arrayOf("dešimt", "vienuolika", "dvylika", "trylika", "keturiolika", "penkiolika", "šešiolika", "septyniolika", "aštuoniolika", "devyniolika")
        val tens = arrayOf("", "", "dvidešimt", "trisdešimt", "keturiasdešimt", "penkiasdešimt")

        return when {
            n < 10 -> units[n]
            n < 20 -> teens[n - 10]
            n < 60 -> tens[n / 10] + (if (n % 10 != 0) " " + units[n % 10] else "")
            else -> n.toString()
        }
    }
}
