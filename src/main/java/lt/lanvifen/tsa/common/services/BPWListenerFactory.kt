/*
 * Builds the back-press listener for a screen by type. Only VISIBILITY uses the given screen and
 * watcher; EMPTY ignores both.
 */
package lt.lanvifen.tsa.common.services

import lt.lanvifen.tsa.common.screens.Screen

class BPWListenerFactory(
    private val screen: Screen,
    private val backPressedWatcher: BackPressedWatcher,
) {

    fun createByType(type: BPWListenerType): BackPressWatcherListener {
        // This when is exhaustive over the enum, so a new BPWListenerType will not compile until
        // it is handled here.
        return when (type) {
            BPWListenerType.EMPTY -> BPWListenerEmpty()
            BPWListenerType.VISIBILITY -> {
                BPWListenerToggleVisibilityScreen(
                    screen = screen,
                    backPressedWatcher = backPressedWatcher,
                )
            }
        }
    }
}
