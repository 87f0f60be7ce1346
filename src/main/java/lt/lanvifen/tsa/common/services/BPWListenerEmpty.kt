/*
 * Back-press listener that never consumes a back press and ignores visibility changes.
 */
package lt.lanvifen.tsa.common.services

class BPWListenerEmpty : BackPressWatcherListener, BackPressedWatcher.IScreenWithBack {

    override fun executeBackPressed(backPressedWatcher: BackPressedWatcher?) = false
    override fun onChangeVisibilityForScreen(visibilityState: Int) = Unit
}
