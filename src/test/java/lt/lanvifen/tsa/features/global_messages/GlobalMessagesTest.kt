/*
 * Checks the banners on the overview. A banner's link opens its feature. A closed banner stays
 * hidden after another number is chosen and the messages are fetched again.
 */
package lt.lanvifen.tsa.features.global_messages

import lt.lanvifen.tsa.features.account_selection.CustomerSelectionActivity
import lt.lanvifen.tsa.features.internet_security.InternetSecurityActivity
import lt.lanvifen.tsa.features.main.MainActivity
import lt.lanvifen.tsa.features.overview.tapIn
import lt.lanvifen.tsa.host.AppTest
import org.junit.Assert.assertFalse
import org.junit.Test

class GlobalMessagesTest : AppTest() {

    @Test
    fun aBannersLinkOpensItsFeature() {
        signIn()
        host.tap("Footer services")
        host.waitForText("Protect your devices")
        host.tap("Learn more")
        host.waitUntil("internet security") { top is InternetSecurityActivity }
    }

    @Test
    fun aDismissedBannerStaysHiddenWhenTheMessagesAreFetchedAgain() {
        signIn()
        // Taps Close inside the Planned works banner rather than any other Close on the screen.
        host.tapIn("Planned works", "Close")
        host.waitUntil("the banner to go") { !shows("Planned works") }
        // another number: the messages are fetched for it
        host.tap("+370 612 34567 My number")
        host.waitUntil("the number list") { top is CustomerSelectionActivity && shows("+370 612 34568") }
        host.tap("+370 612 34568")
        host.waitUntil("the overview of the tablet") { top is MainActivity && visibleTexts().any { it.startsWith("+370 612 34568") } }
        // Waits two seconds after the new overview, so a late refetch would have had time to bring
        // the banner back.
        host.waitFor(2.0)
        assertFalse(host.shows("Planned works"))
    }
}
