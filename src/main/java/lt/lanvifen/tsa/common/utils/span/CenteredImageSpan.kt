/*
 * Centres an image span's drawable vertically between the line's top and bottom. It moves the
 * canvas instead of changing the drawable's bounds.
 */
package lt.lanvifen.tsa.common.utils.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * Image span drawn centred on the text line instead of on its baseline.
 */
class CenteredImageSpan(drawable: Drawable) : ImageSpan(drawable) {

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val image = drawable
        canvas.save()
        // For example, top 0, bottom 40 and a drawable 20 high give 10. Integer division rounds
        // down when the gap is odd.
        val transY = top + (bottom - top - image.bounds.height()) / 2
        canvas.translate(x, transY.toFloat())
        image.draw(canvas)
        canvas.restore()
    }
}
