/*
 * Checks that choosing another number from the list under the overview's header makes it the
 * active number both in the app and on the stub server.
 */
package lt.lanvifen.tsa.features.account_selection

import lt.lanvifen.tsa.features.main.MainActivity
import lt.lanvifen.tsa.host.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test

class AccountSelectionTest : AppTest() {

    @Test
    fun choosingAnotherNumberMakesItTheActiveOne() {
        signIn()
        host.tap("+370 612 34567 My number")
        host.waitUntil("the number list") { top is CustomerSelectionActivity && shows("+370 612 34568") }
        host.tap("+370 612 34568")
        host.waitUntil("the overview of the chosen number") {
            // The header text starts with the chosen number, followed by its label.
            top is MainActivity && visibleTexts().any { it.startsWith("+370 612 34568") }
        }
        val default = servers.state.user("5f0c6a7e-0000-4000-8000-000000000001")!!.getAsJsonObject("default")
        // The server keeps the default number in national form, without the country code or
        // spaces.
        assertEquals("61234568", default.get("msisdn").asString)
    }
}
