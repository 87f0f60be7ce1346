/*
 * Walks the More tab's menu. Each entry must open its own screen, and back must return to the main
 * screen with that entry shown, so the next pair starts from the menu.
 */
package lt.lanvifen.tsa.features.more

import lt.lanvifen.tsa.features.help.HelpActivity
import lt.lanvifen.tsa.features.main.MainActivity
import lt.lanvifen.tsa.features.profile.management.UserProfileActivity
import lt.lanvifen.tsa.features.profile.settings.SettingsActivity
import lt.lanvifen.tsa.features.statistics.StatisticsActivity
import lt.lanvifen.tsa.host.AppTest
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
            // isInstance(top) is false while top is null or another activity, so the wait keeps
            // polling until the screen opens; the class's simple name labels the wait.
            host.waitUntil(screen.simpleName) { screen.isInstance(top) }
            host.back()
            host.waitUntil("the menu again") { top is MainActivity && shows(item) }
        }
    }
}
