/*
 * Cross-fades ViewPager pages, setting opacity from the page's scroll position. The opacity change
 * runs over the system medium animation time.
 */
package lt.lanvifen.tsa.features.pildyk

import android.view.View
import androidx.viewpager.widget.ViewPager

class FadePageTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val duration = page.context.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
        when {
            position <= -1 -> {
                page.translationX = page.width * position
                page.animate().alpha(0f).duration = duration
            }
            position == 0f -> {
                page.translationX = page.width * position
                page.animate().alpha(1f).duration = duration
            }
            position >= 1 -> {
                page.translationX = page.width * position
                page.animate().alpha(0f).duration = duration
            }
            else -> { // (-1,1)
                // Inside (-1, 1) the shift cancels the pager's own scroll, so the page stays put
                // while it fades. For example, 0.25 gives alpha 0.75.
                page.translationX = page.width * -position
                page.animate().alpha(1 - Math.abs(position)).duration = duration
            }
        }
    }
}
