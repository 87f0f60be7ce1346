/*
 * Overview screen checks after sign-in. The data doughnut opens a list of data buckets, and
 * switching to a number reached through a company with limited access shows a restriction notice.
 * Opening a banner reports a full view to the server.
 */
package lt.lanvifen.tsa.features.overview

import android.widget.ProgressBar
import lt.lanvifen.tsa.features.account_selection.CustomerSelectionActivity
import lt.lanvifen.tsa.features.main.MainActivity
import lt.lanvifen.tsa.features.offers.OfferActivity
import lt.lanvifen.tsa.host.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.o
import stubserver.str

class OverviewTest : AppTest() {

    @Test
    fun tappingTheDataDoughnutListsEveryDataBucket() {
        signIn()
        host.waitUntil("the data doughnut") { shows("id/bubble_container") }
        host.tap("id/bubble_container")
        host.waitForText("Bucket new home eea data title")
        val texts = host.visibleTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("13 GB left", "of 20 GB", "10 GB left", "of 10 GB")))
        // the home bucket's bar: 13 of 20 GB left
        assertEquals(65, (host.view("id/progress_bar_actual") as ProgressBar).progress)
    }

    @Test
    fun aNumberReachedThroughALimitedAccessShowsTheRestrictionNotice() {
        signIn()
        // The notice is absent on the user's own number, so its later appearance comes from the
        // switch.
        assertFalse(host.shows("Restriction message"))
        host.tap("+370 612 34567 My number")
        host.waitUntil("the number list") { top is CustomerSelectionActivity && shows("Jonas Jonaitis") }
        // The company chosen in the spinner lists its numbers, the work phone among them.
        host.chooseInSpinner("UAB Pavyzdys")
        host.waitForText("+370 623 45678")
        host.tap("+370 623 45678")
        host.waitUntil("the overview of the work phone") { top is MainActivity && visibleTexts().contains("+370 623 45678 Work phone") }
        host.waitForText("Restriction message")
    }

    @Test
    fun openingABannerTracksItsFullView() {
        signIn()
        host.tap("id/mm_image_view")
        host.waitUntil("the offer") { top is OfferActivity }
        host.waitUntil("the full view tracked") {
            // The server records how far each message was viewed, keyed by the message id as a
            // string; 9001 is the banner's message.
            synchronized(servers.state) { servers.state.number("61234567")!!.o("marketingMessageViews")?.str("9001") } == "Full"
        }
    }
}
