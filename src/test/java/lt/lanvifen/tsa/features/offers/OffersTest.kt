/*
 * Two ordering flows against the stub server. One accepts a marketing message from the personal
 * offers pager. The other orders a plan with a Go3 gift from the Compose offers grid. Each ends by
 * reading the server's records for number 61234567 to check what the order changed.
 */
package lt.lanvifen.tsa.features.offers

import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonPrimitive
import lt.lanvifen.tsa.features.offers.details.OfferDetailsActivity
import lt.lanvifen.tsa.host.AppTest
import lt.lanvifen.tsa.host.composableEnabled
import lt.lanvifen.tsa.host.tapComposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.a
import stubserver.int
import stubserver.o
import stubserver.objs

class OffersTest : AppTest() {

    @Test
    fun acceptingAMarketingOfferFromThePersonalOffersSubmitsIt() {
        signIn()
        host.tap("Footer services")
        host.waitForText("Offers screen title")
        host.tap("Offers screen title")
        // The pager's RecyclerView has no children until the offers load, and a missing view
        // counts as zero children.
        host.waitUntil("the offer pages") { top is OffersActivity && (view("id/recycler_view") as? RecyclerView)?.childCount ?: 0 > 0 }
        // the first page is the message with the highest priority, "Double data this summer"
        host.tap("id/mm_image_view")
        host.waitForText("Valid for 3 months.")
        assertTrue(host.top is OfferActivity)
        // The terms box is ticked before Get it is tapped.
        host.tap("id/terms_checkbox")
        host.tap("Get it")
        host.waitForText("Offer order confirmed message")

        val number = servers.state.number("61234567")!!
        // The accepted message is listed under acceptedMarketingMessages, and the next assertion
        // checks that it dropped out of marketingMessages.
        assertEquals(listOf(9001), number.a("acceptedMarketingMessages").objs().map { it.int("id") })
        assertFalse(number.a("marketingMessages").contains(JsonPrimitive(9001)))
    }

    @Test
    fun orderingAPlanWithItsGo3GiftFromTheOffersGridLeavesTheChangePending() {
        signIn()
        host.tap("Footer services")
        host.waitForText("Marketing message banner title")
        host.tap("Marketing message banner title")
        host.waitForText("Go3 Start for 6 months")
        // the best offer ("Unlimited everything", plan 13) comes first
        host.tapComposable("Offers offer button text")
        host.waitForText("60 TV channels")
        assertTrue(host.top is OfferDetailsActivity)
        // Order starts disabled and becomes enabled once the contract terms text is tapped; the
        // long label is that composable's whole text.
        assertFalse(host.composableEnabled("Order"))
        host.tapComposable("Offer details contract terms link Offer details and agree to Offer details fair use rules link")
        assertTrue(host.composableEnabled("Order"))
        // with the Go3 gift chosen, its terms must be agreed to as well
        host.tapComposable("Go3 Start")
        // Choosing the gift disables Order again until the gift's own terms are tapped too.
        assertFalse(host.composableEnabled("Order"))
        host.tapComposable(
            "Offer details go 3 presale terms 1 Offer details go 3 presale contract terms Offer details go 3 presale terms 2 " +
                "Offer details go 3 presale basic terms"
        )
        host.tapComposable("Order")
        // The test waits on the server's record of the active gift, not on the screen, before it
        // reads the other records.
        host.waitUntil("the order") { servers.state.number("61234567")!!.o("go3")!!.o("active") != null }

        val number = servers.state.number("61234567")!!
        // 13 is the plan ordered. It sits under pendingPlan, which the grid later shows as a
        // change in progress, while 501 is the gift's id.
        assertEquals(13, number.o("pendingPlan")!!.int("planId"))
        assertEquals(501, number.o("go3")!!.o("active")!!.int("id"))
        host.waitForText("Offer order success title")
        // back on the grid, which reloads after the order, the plan change shows as in progress
        host.back()
        host.waitForText("Offers change in progress")
    }
}
