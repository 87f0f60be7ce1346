/*
 * Exercises the e-mail change form, reached through the more menu's login settings, for accounts
 * signed in on the sign-in page. One test sends a code to a free address and has a wrong code
 * refused. It then confirms with the mailed code and checks the first user's stored e-mail. The
 * other picks an address that is already used and confirms joining. After the forced sign-out, it
 * checks that the first login now resolves to that address.
 */
package lt.lanvifen.tsa.features.email_change

import lt.lanvifen.tsa.features.empty_account.signInAs
import lt.lanvifen.tsa.features.main.MainActivity
import lt.lanvifen.tsa.features.onboarding.OnboardingActivity
import lt.lanvifen.tsa.host.AppTest
import lt.lanvifen.tsa.host.typeMailedCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import stubserver.str

class EmailChangeTest : AppTest() {

    /**
     * Signs in with the given credentials and walks through Footer more, the tutorial options and
     * the e-mail hint until the change form is on top.
     */
    private fun openEmailChange(login: String, password: String) {
        host.signInAs(login, password, "the overview") { top is MainActivity && shows("Footer more") }
        host.tap("Footer more")
        host.waitForText("Tutorial options title")
        host.tap("Tutorial options title")
        host.waitForText("Login settings title")
        host.tap("Email hint")
        host.waitUntil("the e-mail form") { top is EmailChangeActivity && shows("Change email title") }
    }

    @Test
    fun theEmailChangesWithTheCodeSentToTheNewAddress() {
        openEmailChange("jonas@mail.example", "Slaptas123")
        // an empty e-mail can't be sent: the button is enabled by a valid address only
        assertFalse(host.view("Change email button")!!.isEnabled)
        host.type("Change email hint", "jonas.naujas@mail.example")
        host.tap("Change email button")
        host.waitForText("Change email code send to jonas.naujas@mail.example")
        // 000000 is typed as a code that must be refused with the invalid-code error.
        host.type("id/code_input", "000000")
        host.tap("Change email code confirm")
        host.waitForText("Error challenge code invalid")
        // the person reads the error while the result view fades out (a new code during the fade leaves it hidden)
        host.waitFor(1.0)

        // Types into the same field the code mailed to the new address, looked up through servers.
        host.typeMailedCode(servers, "id/code_input", "jonas.naujas@mail.example")
        host.tap("Change email code confirm")
        host.waitForText("Change email success")
        // The first user in the state must now hold the new address.
        assertEquals("jonas.naujas@mail.example", synchronized(servers.state) { servers.state.users[0].str("email") })
    }

    @Test
    fun anEmailThatSignsInSomeoneElseJoinsThemAndSignsOut() {
        openEmailChange("ona@mail.example", "OnosSlaptas1")
        host.type("Change email hint", "petras@mail.example")
        host.tap("Change email button")
        host.waitForText("E-mail petras@mail.example is already used")
        host.tap("Email already used button")
        host.waitForText("Change email challenge title")
        host.typeMailedCode(servers, "id/code_input", "petras@mail.example")
        host.tap("Change email code confirm")
        host.waitForText("Email challenge already used success")
        host.tap("Continue text")
        // the browser ends the sign-in session and hands the app's logout redirect back
        host.waitUntil("the end-session page") { browserPage?.contains("/connect/endsession") == true }
        // Starting sign-in again after the end-session page must land on the sign-in screen, so
        // the session has ended.
        host.signIn()
        host.waitUntil("the sign-in screen") { top is OnboardingActivity && shows("Login") }
        // Ona's login now signs Petras in
        assertEquals("petras@mail.example", synchronized(servers.state) { servers.state.userByLogin("ona@mail.example")!!.str("email") })
    }
}
