/*
 * Draws a ring gauge: a full circle stroked with the used paint, overlaid by an arc in the
 * remaining paint that starts at the top and sweeps clockwise. Stroke width and ring size are set
 * once by the three-argument constructor. onMeasure reports a square of that size, and onDraw
 * recomputes center, radius and arc bounds from the measured size before every draw. The arc's
 * sweep comes from remainingPercent, which callers set beforehand.
 */
package lt.lanvifen.tsa.features.overview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.AnimationUtils

class DoughnutUsageView : View {

    /**
     * All three start at NOT_SET, which is zero. The attribute-set constructors keep size and
     * stroke at zero, so the view then measures 0 by 0.
     */
    private var doughnutSize = NOT_SET.toFloat()
    private var strokeWidth = NOT_SET.toFloat()
    private var remainingPercent = NOT_SET.toFloat()

    private lateinit var usedPaint: Paint
    private lateinit var remainingPaint: Paint
    private lateinit var bounds: RectF

    private var centerX: Int = 0
    private var centerY: Int = 0
    private var radius: Int = 0

    constructor(context: Context, strokeWidthInDp: Float, doughnutSizeInDp: Float) : super(context) {
        init(context, strokeWidthInDp, doughnutSizeInDp)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, NOT_SET.toFloat(), NOT_SET.toFloat())
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, NOT_SET.toFloat(), NOT_SET.toFloat())
    }

    /**
     * Both values are applied as given, with no dp-to-pixel conversion, to the paints' stroke
     * width and later to the measured size.
     */
    private fun init(context: Context, strokeWidthInDp: Float, doughnutSizeInDp: Float) {
        doughnutSize = doughnutSizeInDp
        strokeWidth = strokeWidthInDp
        usedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
        }
        usedPaint.strokeWidth = strokeWidthInDp
        usedPaint.color = ContextCompat.getColor(context, R.color.grey400)

        remainingPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
        }
        remainingPaint.strokeWidth = strokeWidthInDp
        remainingPaint.color = ContextCompat.getColor(context, R.color.blue)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's measure specs are ignored, so the view always asks for a doughnutSize
        // square.
        setMeasuredDimension(doughnutSize.toInt(), doughnutSize.toInt())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        calculateBounds()
        // The radius is reduced by half the stroke so the stroke stays inside the view. For size
        // 100 and stroke 10, the center is 50, the circle radius is 45, and the stroke spans 40 to
        // 50.
        canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), (radius - strokeWidth / 2), usedPaint)
        // The arc is drawn after the circle so it covers it. A remainingPercent of 0.25 sweeps 90
        // degrees from the top.
        canvas.drawArc(bounds, START_ANGLE_TOP, calculateUsedAngleToDisplay(), false, remainingPaint)
    }

    private fun calculateBounds() {
        centerX = measuredWidth / 2
        centerY = measuredHeight / 2
        radius = Math.min(centerX, centerY)

        val leftWidth = strokeWidth / 2
        val rightWidth = radius * 2 - strokeWidth / 2
        bounds = RectF(leftWidth, leftWidth, rightWidth, rightWidth)
    }

    private fun calculateUsedAngleToDisplay(): Float {
        return remainingPercent * CIRCLE
    }

    fun setRemainingPercent(remainingPercent: Float) {
        this.remainingPercent = remainingPercent
    }

    fun startAnimation(usedUpRatio: Float) {
        AnimationUtils.startBucketAnimation(this, usedUpRatio)
    }

    fun removeAnimationCallback() {
        AnimationUtils.removeAnimationCallbacks()
    }

    companion object {
        private const val START_ANGLE_TOP = 270f
        private const val CIRCLE = 360f
        const val NOT_SET = 0f
    }
}
