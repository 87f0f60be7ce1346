/*
 * Groups view and window animation helpers. Two looping animations, the doughnut bucket fill and
 * the Lottie infinity loop, restart themselves by posting the shared animationRunnable on a
 * main-thread handler 10 seconds after they finish. removeAnimationCallbacks cancels those pending
 * restarts. The remaining helpers build one-shot rotations and slides, activity window transitions
 * and fragment transaction animations.
 */
package lt.lanvifen.tsa.common.utils

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.transition.Slide
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.widget.ImageView

import androidx.fragment.app.FragmentTransaction

import com.airbnb.lottie.LottieAnimationView

import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.features.overview.CircleAngleAnimation
import lt.lanvifen.tsa.features.overview.DoughnutUsageView

import android.animation.AnimatorListenerAdapter

object AnimationUtils {

    const val CLOCKWISE = 1337
    const val ANTICLOCKWISE = 7331
    private const val ANIMATION_REPEAT_INTERVAL = 10000L
    private const val ANIMATION_DURATION_MILLIS = 1000L
    private const val INFINITY_LOOP = "light/infinity_light_mode.json"
    private const val INFINITY_LOOP_DARK = "dark/infinity_dark_mode.json"

    /**
     * Bound to the main looper, so restarted animations run on the UI thread.
     */
    val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Holds the restart step of whichever looping animation was started last; each start call
     * replaces it.
     */
    lateinit var animationRunnable: Runnable

    /**
     * One cycle runs first together with a one-second full spin, then second together with another
     * spin. ANIMATION_REPEAT_INTERVAL later, the runnable starts first again.
     */
    fun startBucketAnimation(view: DoughnutUsageView, usedUpRatio: Float) {
        val first = CircleAngleAnimation(view, usedUpRatio, 1f)
        first.apply {
            interpolator = AccelerateDecelerateInterpolator()
            // fillAfter keeps the view in the animation's end state instead of snapping back when
            // it finishes.
            fillAfter = true
            duration = ANIMATION_DURATION_MILLIS

        }

        animationRunnable = Runnable {
            view.startAnimation(first)
        }

        val second = CircleAngleAnimation(view, 1f, usedUpRatio)
        second.apply {
            interpolator = AccelerateDecelerateInterpolator()
            fillAfter = true
            duration = ANIMATION_DURATION_MILLIS
        }

        // startAnimation only schedules the start for the view's next draw, so the listeners
        // attached below still receive onAnimationStart for this first run.
        view.startAnimation(first)

        first.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                val rotationAnimator =
                    ObjectAnimator.ofFloat(view, "rotation", 0f, 360f)
                rotationAnimator.interpolator = AccelerateDecelerateInterpolator()
                rotationAnimator.duration = ANIMATION_DURATION_MILLIS
                rotationAnimator.start()
            }

            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                view.startAnimation(second)
                val rotationAnimator =
                    ObjectAnimator.ofFloat(view, "rotation", 0f, 360f)
                rotationAnimator.interpolator = AccelerateDecelerateInterpolator()
                rotationAnimator.duration = ANIMATION_DURATION_MILLIS
                rotationAnimator.start()
            }
        })
        second.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation?) {
                // Posting instead of starting directly leaves a 10000 ms pause before the next
                // cycle.
                handler.postDelayed(animationRunnable, ANIMATION_REPEAT_INTERVAL)
            }
        })
    }

    fun startInfinityAnimation(lottieInfinityLoop: LottieAnimationView) {
        val context: Context = lottieInfinityLoop.context
        lottieInfinityLoop.setAnimation(infinityAnimation(context, AppThemeResolver(context)))
        lottieInfinityLoop.playAnimation()

        animationRunnable = Runnable {
            lottieInfinityLoop.playAnimation()
        }

        // Schedules a replay 10000 ms after each playback ends, so the loop continues until
        // removeAnimationCallbacks runs.
        lottieInfinityLoop.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animator: Animator) {
                handler.postDelayed(animationRunnable, ANIMATION_REPEAT_INTERVAL)
            }
        })
    }

    /**
     * A null token removes every pending callback and message on the shared handler. This stops
     * the restarts of both loops but not an animation that is already running.
     */
    fun removeAnimationCallbacks() {
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Animates translationX from the given value to 0, so the view ends at its laid-out position.
     * For example, from = -300f starts the view 300 px to the left.
     */
    fun createSlideInFromLeftAnimation(
        viewToAnimate: View,
        from: Float,
        animationDuration: Long
    ): ObjectAnimator {
        val animator = ObjectAnimator.ofFloat(viewToAnimate, "translationX", from, 0f)
        animator.duration = animationDuration
        return animator
    }

    /**
     * requestFeature must run before the window's content is set, so call this before
     * setContentView. The entering content slides from the end edge, and the exiting content
     * slides toward the start edge.
     */
    @JvmStatic
    fun setUpActivityTransitionsSlideLeftRight(window: Window): Window {
        window.run {
            requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
            requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
            enterTransition = createAnimationSlideRight()
            exitTransition = createAnimationSlideLeft()
        }
        return window
    }

    /**
     * Same setup as the left-right variant, except that entry uses a bottom slide and exit uses a
     * top slide.
     */
    @JvmStatic
    fun setUpActivityTransitionsSlideUpDown(window: Window): Window {
        window.run {
            requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
            requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
            enterTransition = createAnimationSlideUp()
            exitTransition = createAnimationSlideDown()
        }
        return window
    }

    /**
     * Each slide built here excludes the status bar background, the navigation bar background and
     * R.id.footer, so they stay fixed while the content moves.
     */
    private fun createAnimationSlideRight(): Slide {
        return Slide(Gravity.END).apply {
            interpolator = AccelerateDecelerateInterpolator()
            excludeTarget(android.R.id.statusBarBackground, true)
            excludeTarget(android.R.id.navigationBarBackground, true)
            excludeTarget(R.id.footer, true)
        }
    }

    private fun createAnimationSlideLeft(): Slide {
        return Slide(Gravity.START).apply {
            interpolator = AccelerateDecelerateInterpolator()
            excludeTarget(android.R.id.statusBarBackground, true)
            excludeTarget(android.R.id.navigationBarBackground, true)
            excludeTarget(R.id.footer, true)
        }
    }

    private fun createAnimationSlideUp(): Slide {
        return Slide(Gravity.BOTTOM).apply {
            interpolator = AccelerateDecelerateInterpolator()
            excludeTarget(android.R.id.statusBarBackground, true)
            excludeTarget(android.R.id.navigationBarBackground, true)
            excludeTarget(R.id.footer, true)
        }
    }

    private fun createAnimationSlideDown(): Slide {
        return Slide(Gravity.TOP).apply {
            interpolator = AccelerateDecelerateInterpolator()
            excludeTarget(android.R.id.statusBarBackground, true)
            excludeTarget(android.R.id.navigationBarBackground, true)
            excludeTarget(R.id.footer, true)
        }
    }

    /**
     * Only CLOCKWISE rotates the view from 180 to 0 degrees. Any other value, ANTICLOCKWISE
     * included, rotates it from 0 to 180. Both run for 300 ms.
     */
    fun rotateView(image: ImageView, angle: Int) {
        if (angle == CLOCKWISE) {
            ObjectAnimator.ofFloat(
                image,
                View.ROTATION,
                180f,
                0f
            ).setDuration(300).start()
        } else {
            ObjectAnimator.ofFloat(
                image,
                View.ROTATION,
                0f,
                180f
            ).setDuration(300).start()
        }
    }

    /**
     * Declared inside the object, so callers need AnimationUtils in scope. The four resources are
     * enter, exit, pop-enter and pop-exit, so popping back reverses the slide direction.
     */
    fun FragmentTransaction.setDefaultAnimations() {
        setCustomAnimations(
            R.anim.enter_from_right,
            R.anim.exit_to_left,
            R.anim.enter_from_left,
            R.anim.exit_to_right
        )
    }

    /**
     * Returns the Lottie asset path that matches the resolver's night-mode result.
     */
    @JvmStatic
    fun infinityAnimation(context: Context, appThemeResolver: AppThemeResolver): String {
        return if (appThemeResolver.isNightModeEnabled(context)) {
            INFINITY_LOOP_DARK
        } else {
            INFINITY_LOOP
        }
    }
}
