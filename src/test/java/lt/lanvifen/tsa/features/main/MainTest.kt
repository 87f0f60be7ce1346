/*
 * Checks three things on the main screen: the footer tabs switch pages, a pull to refresh fetches
 * again a value changed on the stub server, and back leaves the app only after a toast on the
 * first press.
 */
package lt.lanvifen.tsa.features.main

import lt.lanvifen.tsa.features.more.MoreScreen2
import lt.lanvifen.tsa.features.overview.OverviewScreen
import lt.lanvifen.tsa.features.services.ServicesScreen
import lt.lanvifen.tsa.host.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class MainTest : AppTest() {

    @Test
    fun tabsSwitchPagesAPullReSyncsAndBackLeadsOutOfTheApp() {
        signIn()
        host.tap("Footer services")
        host.waitUntil("the services page") { page is ServicesScreen }
        host.tap("Footer more")
        host.waitUntil("the menu page") { page is MoreScreen2 }
        host.back()
        host.waitUntil("the overview page") { page is OverviewScreen }

        // the operator raises the limit meanwhile: a pull fetches it again
        synchronized(servers.state) { servers.state.number("61234567")!!.getAsJsonObject("credit").addProperty("limit", 100) }
        host.pullToRefresh()
        host.waitForText("Credit limit 100,00 €")

        host.back()
        // The first back press on the overview only shows this toast; the second one closes
        // MainActivity.
        assertEquals("Back twice toast text", ShadowToast.getTextOfLatestToast())
        host.back()
        host.waitUntil("the app to close") { top !is MainActivity }
    }
}
