/*
 * Keeps three pieces of shared state (banner shown, blue header shown, home page position) in one
 * app-wide object and recomputes the status bar contrast from all three whenever any one changes.
 * Each entry point stores its value and then calls render, so calls may come in any order and the
 * latest value of each wins.
 */
package lt.lanvifen.tsa.common.utils.screen

import androidx.appcompat.app.AppCompatActivity
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.changeStatusBarContrastStyle
import lt.lanvifen.tsa.common.utils.isDarkMode

object StatusBarManager {
    private var bannerVisible = false
    private var blueHeaderVisible = false
    private var homePosition = 0

    @JvmStatic
    fun onHomePageChange(activity: AppCompatActivity, position: Int) {
        homePosition = position
        render(activity)
    }

    fun onBannerVisibilityChange(activity: AppCompatActivity, visible: Boolean) {
        bannerVisible = visible
        render(activity)
    }

    fun onBlueHeaderVisible(activity: AppCompatActivity, visible: Boolean) {
        blueHeaderVisible = visible
        render(activity)
    }

    private fun render(activity: AppCompatActivity) {
        val defIsLight = activity.resources.getBoolean(R.bool.windowLightStatusBar)
        val shouldBeLight = when {
            // The banner only counts on home page 0: with the banner shown at position 2, the blue
            // header or the resource default decides instead.
            bannerVisible && homePosition == 0 -> activity.isDarkMode()
            blueHeaderVisible -> activity.isDarkMode()
            else -> defIsLight
        }
        activity.changeStatusBarContrastStyle(shouldBeLight)
    }
}
