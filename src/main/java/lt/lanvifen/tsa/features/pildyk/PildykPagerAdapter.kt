/*
 * Pages over a fixed list of Screen views. Each page key is the Screen itself, so isViewFromObject
 * is a plain equality check. instantiateItem attaches the existing instance rather than building
 * one, and destroyItem only detaches it, leaving it in the list to be added again.
 */
package lt.lanvifen.tsa.features.pildyk

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import lt.lanvifen.tsa.common.screens.Screen

class PildykPagerAdapter(private val screens: List<Screen>) :
    PagerAdapter() {

    override fun getCount(): Int {
        return screens.size
    }

    override fun isViewFromObject(view: View, page: Any): Boolean {
        return view == page
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(screens[position])
        return screens[position]
    }

    override fun destroyItem(container: ViewGroup, position: Int, page: Any) {
        container.removeView(page as View)
    }
}
