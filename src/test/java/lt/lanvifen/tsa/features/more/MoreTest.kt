package lt.lanvifen.tsa.features.more

import lt.lanvifen.tsa.common.services.auth.AccountTokenHandler
import lt.lanvifen.tsa.features.help.HelpActivity
import lt.lanvifen.tsa.features.main.MainActivity
import lt.lanvifen.tsa.features.onboarding.OnboardingActivity
import lt.lanvifen.tsa.features.profile.management.UserProfileActivity
import lt.lanvifen.tsa.features.profile.settings.SettingsActivity
import lt.lanvifen.tsa.features.statistics.StatisticsActivity
import lt.lanvifen.tsa.host.AppTest
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

class MoreTest : AppTest() {

    @Test
    fun theMenuOpensProfileStatisticsHelpAndSettings() {
        signIn()
        host.tap("Footer more")
        host.waitForText("Menu item title user")
        listOf(
            "Menu item title user" to UserProfileActivity::class.java,
            "Menu item title statistics" to StatisticsActivity::class.java,
            "Menu item title support" to HelpActivity::class.java,
            "Tutorial options title" to SettingsActivity::class.java,
        ).forEach { (item, screen) ->
            host.tap(item)
            host.waitUntil(screen.simpleName) { screen.isInstance(top) }
            host.back()
            host.waitUntil("the menu again") { top is MainActivity && shows(item) }
        }
    }

    @Test
    fun loggingOutReturnsToTheSignInScreenAndRevokesTheTokens() {
        signIn()
        val token = (host.top as MainActivity).accessToken()
        assertNotNull(servers.state.verify(token))
        host.tap("Footer more")
        host.waitForText("Menu item title exit")
        host.tap("Menu item title exit")
        host.waitUntil("the sign-in screen") { top is OnboardingActivity && shows("Login") }
        assertNull("the access token is revoked", synchronized(servers.state) { servers.state.verify(token) })
    }

    /** The access token the app holds (the activity's injected token handler). */
    private fun MainActivity.accessToken(): String =
        (MainActivity::class.java.getDeclaredField("accountTokenHandler").apply { isAccessible = true }.get(this) as AccountTokenHandler)
            .getAccessToken("standart")!!
}
