/*
 * Checks the screen for a login with no services. Its add-number link opens adding services, and
 * back returns to it. Its menu lists support and the tutorial options, and exit returns to the
 * sign-in screen.
 */
package lt.lanvifen.tsa.features.empty_account

import lt.lanvifen.tsa.features.add_service.AddServicesActivity
import lt.lanvifen.tsa.features.onboarding.OnboardingActivity
import lt.lanvifen.tsa.host.AppTest
import org.junit.Assert.assertTrue
import org.junit.Test

class EmptyAccountTest : AppTest() {

    @Test
    fun aPersonWithoutServicesGetsTheAddServicesPageTheMenuAndLogout() {
        // Rasa's login reaches no customer or number
        host.signInAs("rasa@mail.example", "RasosSlaptas1", "the empty account") {
            top is EmptyAccountActivity && shows("Empty account add services empty header")
        }
        host.tap("Empty account add services phone number")
        host.waitUntil("adding a number") { top is AddServicesActivity }
        host.back()
        host.waitUntil("the empty account") { top is EmptyAccountActivity }
        host.tap("id/more")
        host.waitForText("Menu item title exit")
        // Captures the visible texts once the exit item shows, so a failed assertion prints the
        // whole menu.
        val menu = host.visibleTexts()
        assertTrue(menu.toString(), menu.containsAll(listOf("Menu item title support", "Tutorial options title")))
        host.tap("Menu item title exit")
        host.waitUntil("the sign-in screen") { top is OnboardingActivity && shows("Login") }
    }
}
