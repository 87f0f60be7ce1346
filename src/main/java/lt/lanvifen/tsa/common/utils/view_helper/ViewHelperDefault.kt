/*
 * Implements ViewHelper by measuring the window through WindowManager. Both sizes are computed
 * lazily on first request and then cached for the object's lifetime, so later rotations or resizes
 * are not reflected. The size without the system bar is the cached full size minus the status bar
 * height. On Android 11 and later, the current window bounds minus the navigation-bar and cutout
 * insets are used. Older versions read the default display's metrics.
 */
package lt.lanvifen.tsa.common.utils.view_helper

import android.content.Context
import android.content.res.Resources
import android.graphics.Insets
import android.os.Build
import android.util.DisplayMetrics
import android.util.Size
import android.view.WindowInsets
import android.view.WindowManager
import androidx.annotation.RequiresApi

class ViewHelperDefault(private val context: Context) : ViewHelper {
    private val res: Resources = context.resources

    /**
     * The service is fetched again on each access rather than stored in a field.
     */
    private val wm get() = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    private val screenSize: ViewHelper.ScreenDimen by lazy {
        screenSizeRaw()
    }

    private val screenSizeWOSystemBar: ViewHelper.ScreenDimen by lazy {
        screenSize.minusHeight(systemBarHeight())
    }

    override fun screenSize(): ViewHelper.ScreenDimen = screenSize

    override fun screenSizeWOSystemBar(): ViewHelper.ScreenDimen = screenSizeWOSystemBar

    private fun screenSizeRaw(): ViewHelper.ScreenDimen =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            screenSizeDefault()
        } else {
            screenSizeLegacy()
        }

    /**
     * The height comes from the platform's status_bar_height dimen. A lookup result of 0 means the
     * resource is absent, and the height is then taken as 0.
     */
    private fun systemBarHeight(): Int =
        res.getIdentifier("status_bar_height", "dimen", "android")
            .takeIf { resourceId ->
                resourceId > 0
            }?.let { resourceId ->
                res.getDimensionPixelSize(resourceId)
            } ?: 0

    @Suppress("DEPRECATION")
    private fun screenSizeLegacy(): ViewHelper.ScreenDimen {
        val metrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(metrics)
        return ViewHelper.ScreenDimen(metrics.widthPixels, metrics.heightPixels)
    }

    @RequiresApi(Build.VERSION_CODES.R)
    fun screenSizeDefault(): ViewHelper.ScreenDimen {
        val windowMetrics = wm.currentWindowMetrics
        val windowInsets = windowMetrics.windowInsets
        val insets: Insets = windowInsets.getInsetsIgnoringVisibility(
            WindowInsets.Type.navigationBars() or WindowInsets.Type.displayCutout()
        )

        // Insets are counted even while the bars are hidden. For example, bounds of 1080x2400 with
        // a 126-pixel bottom navigation inset give 1080x2274.
        val horizontalInsetSize = insets.left + insets.right
        val verticalInsetSize = insets.top + insets.bottom

        val windowSize = windowMetrics.bounds
        val size = Size(
            windowSize.width() - horizontalInsetSize,
            windowSize.height() - verticalInsetSize
        )

        return ViewHelper.ScreenDimen(size.width, size.height)
    }
}
