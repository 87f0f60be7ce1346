/*
 * Reports a touch-down near a TextView's right edge to a bound listener. onTouch casts the view,
 * treats any press whose x lies within the chosen drawable's width of the right edge as a hit, and
 * consumes the event only then, even when no listener is bound.
 */
package lt.lanvifen.tsa.common.utils

import android.view.MotionEvent
import android.view.View
import android.widget.TextView

class TextViewDrawableTouchListener(private val drawableId: Int) : View.OnTouchListener {

    private var drawableClickListener: DrawableClickListener? = null

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val textView = v as TextView
        if (event.action == MotionEvent.ACTION_DOWN) {
            // With a 300 px wide view and a 48 px drawable, x from 252 on counts as a hit. The
            // drawable at drawableId must be set, or !! throws.
            if (event.x >= (textView.width - textView.compoundDrawables[drawableId]!!.bounds.width())) {
                drawableClickListener?.onDrawableClicked()
                return true
            }
        }
        return false
    }

    fun bindDrawableClickListenerListener(listener: DrawableClickListener) {
        drawableClickListener = listener
    }

    companion object {
        const val DRAWABLE_LEFT = 0
        const val DRAWABLE_TOP = 1
        const val DRAWABLE_RIGHT = 2
        const val DRAWABLE_BOTTOM = 3
    }

    interface DrawableClickListener {
        fun onDrawableClicked()
    }
}
