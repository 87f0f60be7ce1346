/*
 * Opens the statistics screen and reads the usage chart through its content description. It
 * switches to minutes and then to messages, then changes the location to roaming. After each
 * switch it waits until the expected amounts appear in that text.
 */
package lt.lanvifen.tsa.features.statistics

import lt.lanvifen.tsa.features.overview.chooseInSpinner
import lt.lanvifen.tsa.host.AppTest
import lt.lanvifen.tsa.host.Host
import org.junit.Assert.assertTrue
import org.junit.Test

class StatisticsTest : AppTest() {

    /** What the usage chart tells a screen reader: one line per month with its amount. */
    private fun Host.chart(): String = view("id/statistics2_chart")?.contentDescription?.toString().orEmpty()

    @Test
    fun statisticsShowTheUsageHistoryByTypeAndByLocation() {
        signIn()
        host.tap("id/more")
        host.tap("Menu item title statistics")
        host.waitUntil("the data usage chart") { top is StatisticsActivity && chart().isNotEmpty() }

        host.tap("id/statistics2_button_min")
        // The leading space keeps a longer amount such as " 1288 min" from matching.
        host.waitUntil("the minutes at home") { chart().contains(" 288 min") }
        assertTrue(host.chart(), host.chart().contains(" 342 min") && host.chart().contains(" 120 min"))

        host.tap("id/statistics2_button_sms")
        host.waitUntil("the messages at home") { chart().contains(" 51 SMS") }

        host.chooseInSpinner("Statistics location roaming")
        host.waitUntil("the messages abroad") { chart().contains(" 6 SMS") }
        // The roaming figures replace the home ones, so the home count must be gone.
        assertTrue(host.chart(), !host.chart().contains(" 51 SMS"))
    }
}
