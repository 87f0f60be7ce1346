/*
 * Animates the doughnut view by interpolating between two values on each frame, passing the result
 * to setRemainingPercent and requesting layout.
 */
package lt.lanvifen.tsa.features.overview

import android.view.animation.Animation
import android.view.animation.Transformation

class CircleAngleAnimation(
    private val doughnutUsageView: DoughnutUsageView,
    private val oldAngle: Float,
    private val newAngle: Float
) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, transformation: Transformation) {
        // Linear mix: old 0, new 90 and time 0.5 give 45.
        val angle = oldAngle + (newAngle - oldAngle) * interpolatedTime
        doughnutUsageView.setRemainingPercent(angle)
        doughnutUsageView.requestLayout()
    }
}
