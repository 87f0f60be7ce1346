/*
 * Password changes through the app, checked against the stub server's user records. A wrong
 * current password is refused and the stored one stays, while the right one replaces it. A user
 * allowed to attach a password gets a creation popup after sign-in. password reads the stored
 * value under the state's lock, and fill types each label and text pair in the order given.
 */
package lt.lanvifen.tsa.features.password_change

import lt.lanvifen.tsa.features.empty_account.signInAs
import lt.lanvifen.tsa.features.main.MainActivity
import lt.lanvifen.tsa.features.popup.PopupActivity
import lt.lanvifen.tsa.host.AppTest
import lt.lanvifen.tsa.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import stubserver.bool
import stubserver.str

class ChangePasswordTest : AppTest() {

    /**
     * The stored password is read under the state lock, because the server writes it while
     * handling the app's request.
     */
    private fun password(login: String) = synchronized(servers.state) { servers.state.userByLogin(login)!!.str("password") }

    private fun Host.fill(vararg texts: Pair<String, String>) {
        texts.forEach { (field, text) -> type(field, text) }
    }

    @Test
    fun theCurrentPasswordIsNeededToChangeIt() {
        host.signInAs("jonas@mail.example", "Slaptas123", "the overview") { top is MainActivity && shows("Footer more") }
        host.tap("Footer more")
        host.waitForText("Tutorial options title")
        host.tap("Tutorial options title")
        host.waitForText("Login settings password hidden")
        host.tap("Login settings password hidden")
        host.waitUntil("the password form") { top is ChangePasswordActivity }
        // Only the current password is wrong here, and the two new ones match, so the one refusal
        // expected is about the current password.
        host.fill("Change password old password" to "Blogas1", "Change password new password" to "Naujas123",
            "Change password repeat new password" to "Naujas123")
        host.tap("Change password button")
        host.waitForText("Change password error invalid current")
        // After the refusal the server still holds the old password.
        assertEquals("Slaptas123", password("jonas@mail.example"))

        // The form is left and opened again, so the second try starts from a new form.
        host.tap("Close")
        host.waitUntil("the settings") { top !is ChangePasswordActivity }
        host.tap("Login settings password hidden")
        host.waitUntil("the password form") { top is ChangePasswordActivity }
        host.fill("Change password old password" to "Slaptas123", "Change password new password" to "Naujas123",
            "Change password repeat new password" to "Naujas123")
        host.tap("Change password button")
        host.waitForText("Change password success")
        assertEquals("Naujas123", password("jonas@mail.example"))
    }

    @Test
    fun theFirstPasswordPopupAfterSignInCreatesThePassword() {
        // Ona signed in without a password of her own (the sign-in server says she may attach one)
        synchronized(servers.state) { servers.state.userByLogin("ona@mail.example")!!.addProperty("canAttachPassword", true) }
        host.signInAs("ona@mail.example", "OnosSlaptas1", "the password popup") { top is PopupActivity && shows("Create password title") }
        host.fill("Create password new hint" to "Pirmas123", "Create password repeat hint" to "Pirmas123")
        host.tap("Create password button")
        host.waitForText("Create password success")
        assertEquals("Pirmas123", password("ona@mail.example"))
        // Creating the password also clears canAttachPassword on the server.
        assertFalse(synchronized(servers.state) { servers.state.userByLogin("ona@mail.example")!!.bool("canAttachPassword") })
        host.tap("Close")
        host.waitUntil("the overview") { top is MainActivity }
    }
}
