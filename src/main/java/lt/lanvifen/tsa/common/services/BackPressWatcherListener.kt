package lt.lanvifen.tsa.common.services

/**
 * visibilityState takes View visibility constants such as View.VISIBLE.
 */
interface BackPressWatcherListener {
    /**
     * Called when the visibility of the screen changes.
     * */
    fun onChangeVisibilityForScreen(visibilityState: Int): Unit
}
