package lt.lanvifen.tsa.common.screens

/**
 * Listener that shows or hides a screen.
 */
interface ScreenToggleDisplayListener {

    /**
     * Shows the screen.
     */
    fun show()

    /**
     * Hides the screen.
     */
    fun hide()
}
