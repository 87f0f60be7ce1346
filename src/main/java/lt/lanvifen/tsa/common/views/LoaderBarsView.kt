/*
 * Plays a loader made of three stacked Lottie clips (intro, loop and outro), showing one at a
 * time. startAnimating chains them with animator listeners: the intro leads into an endless loop,
 * stopAnimating lets the loop finish its pass, the outro follows, and the outro's end calls cancel
 * to return to idle. play runs the loop alone, without the intro. updateAnimations picks light or
 * dark assets from the theme, and cancel is the shared reset of progress, visibility and
 * listeners.
 */
package lt.lanvifen.tsa.common.views

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.AppThemeResolver
import timber.log.Timber

@AndroidEntryPoint
class LoaderBarsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_LoaderBarsView(context, attrs, defStyleAttr) {

    companion object {
        private const val ANIMATION_START = "light/sq_beginning.json"
        private const val ANIMATION_MIDDLE = "light/sq_loop.json"
        private const val ANIMATION_END = "light/sq_end.json"

        private const val ANIMATION_START_DARK = "dark/sq_beginning_dark.json"
        private const val ANIMATION_MIDDLE_DARK = "dark/sq_loop_dark.json"
        private const val ANIMATION_END_DARK = "dark/sq_end_dark.json"
    }

    @Inject
    lateinit var appThemeResolver: AppThemeResolver

    lateinit var animationStart: LottieAnimationView
    lateinit var animationMiddle: LottieAnimationView
    lateinit var animationEnd: LottieAnimationView

    init {
        inflate(context, R.layout.view_loader_bars, this)

        // In the layout editor only the inflated layout is shown; the three clips stay unassigned,
        // so the public methods must not be called there.
        if (!isInEditMode) {
            animationStart = findViewById(R.id.animation_start)
            animationMiddle = findViewById(R.id.animation_middle)
            animationEnd = findViewById(R.id.animation_end)

            updateAnimations()

            // Speed 1.5 shortens each clip to two thirds of its length, e.g. 3 s becomes 2 s.
            animationStart.speed = 1.5f
            animationMiddle.speed = 1.5f
            animationEnd.speed = 1.5f
        }
    }

    /**
     * forceLightMode true always selects the light set; otherwise the dark set is used only when
     * appThemeResolver reports night mode.
     */
    fun updateAnimations(forceLightMode: Boolean = false) {
        if (forceLightMode.not() && appThemeResolver.isNightModeEnabled(context)) {
            animationStart.setAnimation(ANIMATION_START_DARK)
            animationMiddle.setAnimation(ANIMATION_MIDDLE_DARK)
            animationEnd.setAnimation(ANIMATION_END_DARK)
        } else {
            animationStart.setAnimation(ANIMATION_START)
            animationMiddle.setAnimation(ANIMATION_MIDDLE)
            animationEnd.setAnimation(ANIMATION_END)
        }
    }

    /**
     * Attaches no listeners, so a later stopAnimating ends the loop without the outro unless
     * listeners from an earlier startAnimating remain.
     */
    fun play() {
        Timber.d("play")
        animationStart.visibility = View.INVISIBLE
        animationEnd.visibility = View.INVISIBLE

        animationMiddle.frame = 0
        animationMiddle.repeatMode = ValueAnimator.RESTART
        animationMiddle.repeatCount = ValueAnimator.INFINITE
        animationMiddle.visibility = View.VISIBLE
        animationMiddle.playAnimation()
    }

    fun stopAnimating() {
        // With repeatCount 0 the current pass is the last; its end fires the loop listener added
        // by startAnimating, which starts the outro.
        animationMiddle.repeatCount = 0
    }

    fun startAnimating() {
        // Resets the clips and removes old listeners so listeners do not pile up across calls.
        cancel()

        animationStart.visibility = View.VISIBLE
        animationStart.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}

            // Intro finished: hand over to the loop, whose infinite repeat is set below before the
            // intro can end.
            override fun onAnimationEnd(animation: Animator) {
                animationStart.visibility = View.INVISIBLE
                animationStart.cancelAnimation()

                animationMiddle.visibility = View.VISIBLE
                animationMiddle.playAnimation()

                animationEnd.visibility = View.INVISIBLE
                animationEnd.cancelAnimation()
            }
        })
        animationStart.playAnimation()

        with(animationMiddle) {
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    animationStart.visibility = View.INVISIBLE
                    animationStart.cancelAnimation()

                    animationMiddle.visibility = View.INVISIBLE
                    animationMiddle.cancelAnimation()

                    animationEnd.visibility = View.VISIBLE
                    animationEnd.playAnimation()
                }
            })
        }

        animationEnd.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}

            // Outro finished: back to idle, with the intro's first frame visible and no listeners
            // left.
            override fun onAnimationEnd(animation: Animator) {
                cancel()
            }

        })

    }

    /**
     * Each clip goes to progress 0 and its idle visibility, with only the intro visible, and is
     * then cancelled and stripped of listeners.
     */
    fun cancel() {
        animationStart.progress = 0f
        animationStart.visibility = View.VISIBLE
        with(animationStart) {
            cancelAnimation()
            removeAllAnimatorListeners()
        }

        animationMiddle.progress = 0f
        animationMiddle.visibility = View.INVISIBLE
        with(animationMiddle) {
            cancelAnimation()
            removeAllAnimatorListeners()
        }

        animationEnd.progress = 0f
        animationEnd.visibility = View.INVISIBLE
        with(animationEnd) {
            cancelAnimation()
            removeAllAnimatorListeners()
        }
    }

}
