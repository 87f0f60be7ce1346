package lt.lanvifen.tsa.features.main

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.screens.Screen
import lt.lanvifen.tsa.host.Host

/** The tab page the main screen shows (the pager keeps the others alive off screen). */
val Host.page: Screen?
    get() = (view("id/pager") as? ViewPager2)?.let { pager ->
        (pager.adapter as? MainPagerAdapter)?.views?.getOrNull(pager.currentItem)
    }

/** Drags the shown page (or the screen's own list) down with a finger, as far as a person pulls it to refresh. */
fun Host.pullToRefresh() {
    val spring = page?.findViewById<View>(R.id.spring_view) ?: view("id/spring_view") ?: error("pull to refresh: the page has nothing to pull")
    val start = SystemClock.uptimeMillis()
    fun send(action: Int, y: Float) {
        val event = MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, spring.width / 2f, y, 0)
        spring.dispatchTouchEvent(event)
        event.recycle()
    }
    send(MotionEvent.ACTION_DOWN, 10f)
    // far enough for the header to show whole, however tall it is drawn
    for (step in 1..40) send(MotionEvent.ACTION_MOVE, 10f + step * 80f)
    send(MotionEvent.ACTION_UP, 10f + 40 * 80f)
    waitFor(0.5)
}
