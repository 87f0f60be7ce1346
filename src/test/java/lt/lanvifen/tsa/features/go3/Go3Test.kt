/*
 * Drives the Go3 TV service screens, partly Compose, and checks the results in each number's go3
 * object in the server state. signInTo switches to another number, optionally one from another
 * account, before a test opens the Go3 tab or the services menu entry. The tests order a package
 * with a second e-mail, order and cancel themes, change the Go3 e-mail, and cancel a package
 * through the win-back offer.
 */
package lt.lanvifen.tsa.features.go3

import lt.lanvifen.tsa.features.main.MainActivity
import lt.lanvifen.tsa.host.AppTest
import lt.lanvifen.tsa.host.composableCount
import lt.lanvifen.tsa.host.tapComposable
import lt.lanvifen.tsa.host.typeComposable
import lt.lanvifen.tsa.host.waitForComposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.a
import stubserver.bool
import stubserver.int
import stubserver.o
import stubserver.str

class Go3Test : AppTest() {

    /**
     * Returns the number's go3 JSON object; either !! throws if the number or its go3 data is
     * missing.
     */
    private fun go3Of(msisdn: String) = servers.state.number(msisdn)!!.o("go3")!!

    /** Signs in and chooses [number] (of [account], when it is another account's). */
    private fun signInTo(account: String?, number: String) {
        signIn()
        // The current-number header opens the number list, which counts as ready once the Tablet
        // entry shows.
        host.tap("+370 612 34567 My number")
        host.waitUntil("the number list") { shows("Tablet") }
        // For another account's number, that account's entry is tapped first; with null, the
        // number is picked from the list as it is shown.
        if (account != null) host.tap(account)
        host.waitForText(number)
        host.tap(number)
        // a fiber account has the Go3 tab in place of data ordering
        host.waitUntil("the overview of $number") {
            // The trailing space in the prefix keeps a number such as +370 5 200 0001 from
            // matching a longer text that merely starts with it.
            top is MainActivity && visibleTexts().any { it.startsWith("$number ") } && shows(if (account == null) "Footer order data" else "Footer go 3")
        }
        host.waitFor(2.0) // the main screen rebuilds its pages for the chosen number a moment later
    }

    @Test
    fun orderingThePackageOnOfferWithAnotherEmail() {
        signIn()
        host.tap("Footer services")
        host.tap("Menu item title go 3")
        host.waitForComposable("Go 3 offers offer button text")
        host.tapComposable("Go 3 offers offer button text")
        host.waitForText("All TV channels, films and series on demand, and live sport.")
        host.tapComposable("Go 3 next")
        host.waitForText("jonas@mail.example")
        // another address must be typed twice
        host.type("id/edit_text_email", "jonas.tv@mail.test")
        host.type("id/edit_text_email_repeat", "jonas.tv@mail.test")
        host.tap("id/confirmation_switch")
        host.tap("Order")
        host.waitForText("Go 3 order confirmation title")
        host.tap("Order")
        // The order is done once the number's go3 object gains an active package; its id and
        // e-mail are checked after the confirmation title shows.
        host.waitUntil("the order") { go3Of("61234567").o("active") != null }
        host.waitForText("Go 3 order title")
        assertTrue(host.shows("Go 3 order message"))
        val active = go3Of("61234567").o("active")!!
        assertEquals(503, active.int("id"))
        assertEquals("jonas.tv@mail.test", active.str("email"))
    }

    @Test
    fun aThemeIsOrderedAfterItsConfirmationAndAnActiveOneCancelledOnTheFiberTab() {
        signInTo("Home internet", "+370 5 200 0001")
        host.tap("Footer go 3")
        host.waitForComposable("Go 3 active services")
        host.tapComposable("Go 3 available services")
        host.waitForComposable("Kids")
        host.tapComposable("Order")
        // the tap asks for a confirmation; nothing is ordered yet
        assertTrue(host.composableCount("Go 3 theme confirmation title") > 0)
        assertFalse(host.shows("Go 3 theme order success"))
        // The themes array still holds only 601 before the second Order tap.
        assertEquals(listOf(601), go3Of("52000001").a("themes").map { it.asInt })
        host.tapComposable("Order")
        // The confirming Order tap is what adds the second theme.
        host.waitUntil("the theme order") { go3Of("52000001").a("themes").size() == 2 }

        host.tapComposable("Go 3 active services")
        host.waitForComposable("Edit Go 3 active theme package")
        host.tapComposable("Edit Go 3 active theme package")
        host.waitForComposable("Go 3 theme cancel")
        // Sport is selected before the cancel; afterwards only 602 may remain.
        host.tapComposable("Sport")
        host.tapComposable("Go 3 theme cancel")
        host.tapComposable("Go 3 theme cancel confirmation confirm")
        host.waitUntil("the theme cancellation") { go3Of("52000001").a("themes").size() == 1 }
        assertEquals(listOf(602), go3Of("52000001").a("themes").map { it.asInt })
    }

    @Test
    fun theGo3EmailChangesForThePackageAndTheBox() {
        signInTo("Home internet", "+370 5 200 0001")
        host.tap("Footer go 3")
        host.waitForComposable("Edit Go 3 active email")
        host.tapComposable("Edit Go 3 active email")
        host.waitForComposable("Go 3 email change save button")
        host.typeComposable("Go 3 email change hint", "jonas.tv@mail.test")
        host.tapComposable("Go 3 email change save button")
        host.waitUntil("the new email") { go3Of("52000001").o("active")!!.str("email") == "jonas.tv@mail.test" }
        // The set-top box record must carry the same new e-mail as the package.
        assertEquals("jonas.tv@mail.test", go3Of("52000001").o("stb")!!.str("email"))
    }

    @Test
    fun cancellingAPackagePastItsBindingOffersTheWinBackFirst() {
        signInTo(null, "+370 612 34568")
        host.tap("Footer services")
        host.tap("Menu item title go 3")
        host.waitForComposable("Go 3 btn cancel")
        host.tapComposable("Go 3 btn cancel")
        host.waitForText("Go 3 win back offer title")
        // The win-back offer must come up before anything is cancelled, while package 502 is still
        // active.
        assertTrue(host.shows("Go3 Start") && host.shows("2,49 €/month"))
        assertEquals(502, go3Of("61234568").o("active")!!.int("id"))
        // Declining the offer and cancelling again removes the active package, while
        // winBackAvailable stays true.
        host.tap("Not interested")
        host.tap("Go 3 btn cancel")
        host.waitUntil("the cancellation") { go3Of("61234568").o("active") == null }
        assertTrue(go3Of("61234568").bool("winBackAvailable"))
    }
}
