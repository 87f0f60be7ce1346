/*
 * Makes a view consume every touch, so touches never pass through to views beneath it.
 */
package lt.lanvifen.tsa.common.utils

import android.view.View

object ViewUtils {

    fun disableClickThrough(viewGroup: View) {
        viewGroup.setOnTouchListener { _, _ -> true }
    }
}
