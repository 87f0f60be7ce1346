/*
 * Checks that choosing 100 € on the credit limit screen, which first shows 50 €, raises number
 * 61234567's stored limit to 100.
 */
package lt.lanvifen.tsa.features.credit_limit

import lt.lanvifen.tsa.features.overview.chooseInSpinner
import lt.lanvifen.tsa.host.AppTest
import org.junit.Test
import stubserver.int
import stubserver.o

class CreditLimitTest : AppTest() {

    /**
     * Reads number 61234567's credit limit under the state's lock; the last wait polls it.
     */
    private fun limit() = synchronized(servers.state) { servers.state.number("61234567")!!.o("credit")!!.int("limit") }

    @Test
    fun anAdminRaisesTheLimitOfTheNumber() {
        signIn()
        host.tap("id/button_change_limit")
        host.waitUntil("the limit screen") { top is CreditLimitActivity && shows("50 €") }
        host.chooseInSpinner("100 €")
        host.tap("id/credit_limit_screen_button_change_limit")
        host.waitUntil("the new limit") { limit() == 100 }
    }
}
