/*
 * Runs the profile screens as a person does through the host, against the servers' shared state.
 * The first test reaches the user page from the More tab and checks the listed accesses. It then
 * removes one access and checks through the server state that the grant is gone before it closes
 * and goes back. The second test switches the theme to dark and deletes the account. Each tap
 * waits first for a text, since screens load only after the servers answer.
 */
package lt.lanvifen.tsa.features.profile

import androidx.appcompat.app.AppCompatDelegate
import lt.lanvifen.tsa.features.empty_account.signInAs
import lt.lanvifen.tsa.features.main.MainActivity
import lt.lanvifen.tsa.features.profile.management.UserProfileActivity
import lt.lanvifen.tsa.host.AppTest
import lt.lanvifen.tsa.host.tapComposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.str

class ProfileTest : AppTest() {

    @Test
    fun myAccountsListsTheAccessesAndRemovesOne() {
        host.signInAs("jonas@mail.example", "Slaptas123", "the overview") { top is MainActivity && shows("Footer more") }
        host.tap("Footer more")
        host.waitForText("Tutorial options title")
        host.tap("Menu item title user")
        host.waitForText("Work phone")
        val texts = host.visibleTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Jonas Jonaitis", "Account management administrator", "Account management limited")))
        // the limited number of another customer's account: expand it and remove the access
        host.tapComposable("Expand", 1)
        host.tap("Account management remove")
        host.waitForText("Account management remove confirm title")
        host.tap("Account management remove confirm confirm")
        host.waitForText("Account management remove success")
        // The state is read under its own monitor, so the user lookup and the grant list are not
        // read halfway through a server write.
        synchronized(servers.state) {
            // The `!!` fails the test if the login is no longer known. An empty list of limited
            // grants shows that the removal reached the server, not only the screen.
            assertTrue(servers.state.limitedGrants(servers.state.userByLogin("jonas@mail.example")!!.str("globalAccountId")!!).isEmpty())
        }
        host.tap("Close")
        // The predicate needs all three at once: back on the profile screen, the access row gone
        // and the user still listed.
        host.waitUntil("the list without it") { top is UserProfileActivity && !shows("Work phone") && shows("Jonas Jonaitis") }
        host.tapComposable("Back")
        host.waitUntil("the More page") { top is MainActivity }
    }

    @Test
    fun settingsSwitchTheThemeAndDeleteTheAccount() {
        host.signInAs("petras@mail.example", "PetroSlaptas1", "the overview") { top is MainActivity && shows("Footer more") }
        host.tap("Footer more")
        host.waitForText("Tutorial options title")
        host.tap("Tutorial options title")
        host.waitForText("Menu dark mode")
        host.tap("Menu dark mode")
        host.tap("Mode dark")
        // The night mode is checked right after the tap, with no wait, so the choice must apply at
        // once.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        host.waitForText("Delete user account")
        host.tap("Delete user account")
        host.waitForText("Delete user account confirm")
        host.tap("Delete user account confirm")
        // The server is polled under its lock until the login is gone, which is the only proof of
        // the deletion here.
        host.waitUntil("the account deleted") { synchronized(servers.state) { servers.state.userByLogin("petras@mail.example") == null } }
    }
}
