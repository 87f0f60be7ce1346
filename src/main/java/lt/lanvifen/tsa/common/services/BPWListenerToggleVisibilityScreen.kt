/*
 * Links a screen's back handling to its visibility: the listener is registered with the watcher
 * while the screen is visible and unregistered otherwise. A back press hides the screen if it is
 * showing. Visibility changes must be forwarded to onChangeVisibilityForScreen.
 */
package lt.lanvifen.tsa.common.services

import android.view.View

import lt.lanvifen.tsa.common.screens.Screen

class BPWListenerToggleVisibilityScreen(
    private val screen: Screen,
    private val backPressedWatcher: BackPressedWatcher,
) : BackPressWatcherListener, BackPressedWatcher.IScreenWithBack {

    override fun onChangeVisibilityForScreen(visibilityState: Int) {
        when (visibilityState) {
            View.VISIBLE -> backPressedWatcher.registerScreen(this)
            // INVISIBLE also falls to the else branch and unregisters.
            View.GONE -> backPressedWatcher.unregisterScreen(this)
            else -> backPressedWatcher.unregisterScreen(this)
        }
    }

    override fun executeBackPressed(backPressedWatcher: BackPressedWatcher?): Boolean {
        // Returns true only when it actually hid the screen, which consumes the press; false lets
        // the press pass on.
        if (screen.visibility == View.VISIBLE) {
            screen.visibility = View.GONE
            return true
        }
        return false
    }
}
