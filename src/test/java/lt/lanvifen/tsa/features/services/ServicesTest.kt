/*
 * Checks the Services tab. The screens list ties each menu label to the Activity it opens, in menu
 * order. The first test checks the order as shown and opens each item in turn, going back to the
 * main screen after each. The second test switches to a fixed line, where the menu narrows, and
 * then switches back, where it is whole again. Switching goes through the number spinner and the
 * customer selection screen.
 */
package lt.lanvifen.tsa.features.services

import lt.lanvifen.tsa.features.account_selection.CustomerSelectionActivity
import lt.lanvifen.tsa.features.go3.Go3OffersActivity
import lt.lanvifen.tsa.features.insurances.InsuranceActivity
import lt.lanvifen.tsa.features.internet_security.InternetSecurityActivity
import lt.lanvifen.tsa.features.main.MainActivity
import lt.lanvifen.tsa.features.my_devices.DevicesActivity
import lt.lanvifen.tsa.features.offers.OffersActivity
import lt.lanvifen.tsa.features.offers.v2.grid.OffersV2Activity
import lt.lanvifen.tsa.features.pildyk.PildykActivity
import lt.lanvifen.tsa.features.smartmaster.SmartmasterActivity
import lt.lanvifen.tsa.host.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test

class ServicesTest : AppTest() {

    /** Each item of the menu and the screen it opens, in the menu's order. */
    private val screens = listOf(
        "Marketing message banner title" to OffersV2Activity::class.java,
        "Offers screen title" to OffersActivity::class.java,
        "Menu item title go 3" to Go3OffersActivity::class.java,
        "Menu item title devices" to DevicesActivity::class.java,
        "Menu item title insurance" to InsuranceActivity::class.java,
        "Menu item title top up" to PildykActivity::class.java,
        "Menu item title internet security" to InternetSecurityActivity::class.java,
        "Menu item title smart master" to SmartmasterActivity::class.java,
    )
    /**
     * The labels alone, in the same order, so the comparisons check both which items show and
     * their order.
     */
    private val menu = screens.map { it.first }

    @Test
    fun theMenuOpensEachService() {
        signIn()
        host.tap("Footer services")
        // Waiting for the last item makes sure the menu has loaded before it is compared.
        host.waitForText(menu.last())
        // The filter drops every non-menu text but keeps screen order, so a missing, extra or
        // reordered item fails the test.
        assertEquals(menu, host.visibleTexts().filter { it in menu })
        screens.forEach { (item, screen) ->
            host.waitForText(item)
            host.tap(item)
            // `isInstance` also accepts subclasses, and the simple name labels the wait's failure.
            host.waitUntil(screen.simpleName) { screen.isInstance(top) }
            host.back()
            host.waitUntil("the menu again") { top is MainActivity }
        }
    }

    /** Opens the number list from the spinner that shows [current] and chooses [number] of [account]. */
    private fun switchTo(current: String, account: String, number: String) {
        host.tap(current)
        host.waitUntil("the number list") { top is CustomerSelectionActivity && shows(account) }
        host.waitFor(2.0) // the list slides in
        host.tap(account)
        host.waitForText(number)
        host.tap(number)
        host.waitUntil("the main screen") { top is MainActivity }
    }

    /** Waits until the Services page lists [items] and nothing else of the menu. */
    private fun waitForServices(items: List<String>) =
        host.waitUntil("the services $items") { visibleTexts().filter { it in menu } == items }

    @Test
    fun aFiberLineListsOnlyOfferGo3AndDevices() {
        signIn()
        switchTo("+370 612 34567 My number", "Home internet", "+370 5 200 0001")
        host.tap("Footer services")
        // `subList(1, 4)` takes indices 1 to 3: offers, Go 3 and devices.
        waitForServices(menu.subList(1, 4))
        // The spinner now shows the fixed line's number, so that label is what gets tapped.
        switchTo("+370 5 200 0001 Home", "Family", "+370 612 34567")
        waitForServices(menu)
    }
}
