/*
 * Starts from a fresh app. The launcher opens onboarding with the terms, a plain sign-in lands on
 * the account overview, and an impersonation link signs in through the impersonation page.
 */
package lt.lanvifen.tsa.features.onboarding

import android.util.Log
import java.net.UnknownHostException
import lt.lanvifen.tsa.features.main.MainActivity
import lt.lanvifen.tsa.host.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLog

class OnboardingTest : AppTest() {

    @Test
    fun startsFromTheLauncherWithTheTermsAndNoErrorInTheLog() {
        host.launch()
        host.waitUntil("the terms") { shows("id/checkboxAgree") }
        assertTrue(host.top is OnboardingActivity)
        // outside services (Firebase) can't be reached from this machine
        val errors = ShadowLog.getLogs().filter { it.type >= Log.ERROR && it.throwable !is UnknownHostException }
        // The message lists each remaining error's tag, text and throwable, so a failure shows
        // what was logged.
        assertEquals("errors logged: ${errors.map { "${it.tag}: ${it.msg} ${it.throwable}" }}", 0, errors.size)
    }

    @Test
    fun signingInOpensTheOverviewOfTheAccount() {
        signIn()
        assertTrue(host.top is MainActivity)
        val texts = host.visibleTexts()
        // 37,25 € is the same amount due that the invoices tests read.
        assertTrue(texts.toString(), texts.contains("37,25 €"))
        assertTrue(texts.toString(), texts.any { it.startsWith("+370 612 34567") })
    }

    @Test
    fun anImpersonationLinkSignsInThroughTheImpersonationPage() {
        host.launch()
        host.waitUntil("the terms") { shows("id/checkboxAgree") }
        host.tap("id/checkboxAgree")
        host.tap("id/buttonAgree")
        host.waitForText("Login")
        host.openLink("https://shop.example/?impersonationToken=imp-7f3a9c")
        // The app opens the link's sign-in in a browser page. The test waits until that page
        // exists, then checks it is the impersonation one.
        host.waitUntil("the sign-in page") { browserPage != null }
        assertTrue(host.browserPage, host.browserPage!!.contains("/impersonateWithRedirect"))
        host.signIn()
        // the code is only exchanged for tokens under the impersonation client it was issued to
        host.waitUntil("the overview") { top is MainActivity && shows("Credit limit 50,00 €") }
    }
}
