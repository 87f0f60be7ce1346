/*
 * Signed in as Jonas, an administrator removes Ona's administrator access and renames Ona's
 * limited watch number. After each change the stub server's state is checked under its lock, and
 * then the screen.
 */
package lt.lanvifen.tsa.features.profile

import lt.lanvifen.tsa.host.AppTest
import lt.lanvifen.tsa.host.tapComposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.str

class AdministratorsTest : AppTest() {

    @Test
    fun anAdministratorRevokesAnotherAdministratorAndRenamesALimitedNumber() {
        signIn()
        host.tap("Footer more")
        host.waitForText("Tutorial options title")
        host.tap("Menu item title user")
        host.waitForText("Work phone")
        // Index 0 picks the first Expand, which opens the entries for managing the account.
        host.tapComposable("Expand", 0)
        host.tap("Account management administrators")
        host.waitForText("ona@mail.example")
        // Jonas, then Ona: remove Ona
        host.tapComposable("Delete", 1)
        host.waitForText("Account management remove email confirm title")
        host.tap("Account management remove email confirm confirm")
        host.waitForText("Account management remove email success")
        val state = servers.state
        synchronized(state) {
            // After removal, Ona's global account has no full grants left.
            assertTrue(state.fullGrants(state.userByLogin("ona@mail.example")!!.str("globalAccountId")!!).isEmpty())
        }
        host.tap("Close")
        host.waitUntil("the administrators without Ona") { shows("jonas@mail.example") && !shows("ona@mail.example") }

        // Ona's limited number, the watch, gets a new name
        host.back()
        host.waitForText("Account management limited users")
        host.tap("Account management limited users")
        host.waitForText("Watch")
        host.tap("Watch")
        host.waitForText("Account management alias title")
        // The alias field is found by its current text, Watch, and is given the new name.
        host.type("Watch", "Ona's watch")
        host.tap("Account management alias save")
        host.waitForText("Account management change alias success")
        // The new alias is stored on number 61234569, the watch.
        synchronized(state) { assertEquals("Ona's watch", state.number("61234569")!!.str("alias")) }
        host.tap("Close")
        host.waitForText("Ona's watch")
    }
}

