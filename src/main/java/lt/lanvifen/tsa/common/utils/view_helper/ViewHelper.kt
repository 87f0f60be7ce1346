/*
 * Defines how screen sizes in pixels are obtained: an interface, a width-and-height value type,
 * and a static helper that measures the visible area of an activity's window.
 */
package lt.lanvifen.tsa.common.utils.view_helper

import android.app.Activity
import android.graphics.Rect

interface ViewHelper {

    fun screenSize(): ScreenDimen

    fun screenSizeWOSystemBar(): ScreenDimen

    data class ScreenDimen(val width: Int, val height: Int) {
        companion object {
            fun asEmpty() = ScreenDimen(0, 0)
        }

        /**
         * Only the height changes, and the result goes negative if the amount exceeds the height.
         */
        fun minusHeight(newHeight: Int): ScreenDimen = ScreenDimen(width, height - newHeight)
    }

    companion object {
        @Suppress("DEPRECATION")
        fun visibleDisplayFrame(activity: Activity): ScreenDimen {
            val rectVisible = Rect()
            val decorView = activity.window.decorView
            // Fills the rect with the area of the window's display frame that is left visible by
            // system decorations.
            decorView.getWindowVisibleDisplayFrame(rectVisible)

            return ScreenDimen(
                width = rectVisible.width(),
                height = rectVisible.height()
            )
        }
    }
}
