/*
 * Shows a result overlay that moves through loading, success, in-progress and failure states, each
 * with its own Lottie clock animation, title, message and optional action button. Each show method
 * sets resultType and fades the view in through animateAppearance. If the looping loading
 * animation is on screen, the switch to the next state waits until its current cycle ends. hide
 * and the action button fade the view out through animateDismiss; the two fades hide and restore
 * the ScopedActivity tab bar and the shared ResultScreenVisibilityState flag unless ignoreTabBar
 * is set. While the view is attached to a window, a lifecycle observer cancels the action slide
 * when the activity stops.
 */
package lt.lanvifen.tsa.common.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.accessibility.AccessibilityEvent
import android.widget.FrameLayout
import com.airbnb.lottie.LottieDrawable
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import lt.telnolor.pildyk_main.storage.AppStorage
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.activities.ScopedActivity
import lt.lanvifen.tsa.common.utils.AppThemeResolver
import lt.lanvifen.tsa.common.utils.activity
import lt.lanvifen.tsa.common.utils.reader.TalkbackUtils
import lt.lanvifen.tsa.databinding.ViewSuccessBinding

/**
 * setupAnimations runs from init and reads appThemeResolver, so the injected fields must already
 * be set when this class's initializer runs.
 */
@AndroidEntryPoint
class ResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_ResultView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var appStorage: AppStorage

    /**
     * While null, the close button, the back key and the action button still change state and
     * visibility, but nobody is notified.
     */
    private var listener: ResultViewListener? = null

    var binding: ViewSuccessBinding

    /**
     * showInProgress also records SUCCESS, so callers cannot tell that state apart through this
     * field.
     */
    var resultType: ResultViewType = ResultViewType.NONE

    /**
     * Read from the platform's medium animation time at the end of init, and used only for the
     * fade in and fade out.
     */
    private var animationDuration: Int = 0

    /**
     * When true, the close button and the back key restore the tab bar and clear the visibility
     * flag themselves before calling onFinished.
     */
    var ignoreAnimation: Boolean = false
    /**
     * When true, the fades leave the tab bar and ResultScreenVisibilityState untouched.
     */
    var ignoreTabBar: Boolean = false

    @Inject
    lateinit var appThemeResolver: AppThemeResolver
    /**
     * showFailure overwrites this from its info, and the non-animated action path sets it back to
     * true afterwards.
     */
    var enabledActionAnimations = true
    /**
     * Non-null only while the action slide-out runs; it doubles as the marker that the slide has
     * not been handled yet.
     */
    private var runningAnimation: ViewPropertyAnimator? = null
    /**
     * True from the start of a fade-out until it ends, so animateAppearance can reverse a fade-out
     * still in progress.
     */
    private var dismissing = false

    /**
     * Cancelling here sends the slide into its onAnimationCancel path, which still notifies the
     * listener and hides the view.
     */
    private val lifecycleObserver: DefaultLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
            runningAnimation?.cancel()
        }
    }

    init {
        // The layout is inflated into this view and attached to it, so binding.root is the
        // inflated content inside this view.
        binding = ViewSuccessBinding.inflate(LayoutInflater.from(context), this, true)
        binding.apply {
            // The close button only reports onFinished; it neither hides the view nor resets
            // resultType.
            buttonClose.setOnClickListener {
                if (ignoreAnimation) {
                    (this@ResultView.activity as? ScopedActivity)?.showTabBar()
                    ResultScreenVisibilityState.isVisible = false
                }
                listener?.onFinished()
            }
            buttonAction.setOnClickListener {
                if (enabledActionAnimations) {
                    // Slides the content right by this view's width over 500 ms, so it leaves the
                    // screen before the listener is told about the click.
                    runningAnimation = binding.root.animate()
                        .translationX(width.toFloat())
                        .setDuration(ANIMATION_DURATION)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                // An Animator calls onAnimationEnd after onAnimationCancel, and
                                // the cancel path has already cleared runningAnimation. Returning
                                // here stops the listener from being notified twice.
                                if (runningAnimation == null) return
                                runningAnimation = null
                                binding.root.translationX = 0f
                                listener?.onActionClicked()
                                hide()
                                resultType = ResultViewType.NONE
                            }

                            override fun onAnimationCancel(animation: Animator) {
                                super.onAnimationCancel(animation)
                                runningAnimation = null
                                binding.root.translationX = 0f
                                listener?.onActionClicked()
                                hide()
                                resultType = ResultViewType.NONE
                            }
                        })
                } else {
                    // With animations off, the same reset, notify and hide steps run at once.
                    binding.root.translationX = 0f
                    listener?.onActionClicked()
                    hide()
                    resultType = ResultViewType.NONE
                    // One non-animated click turns animations back on, so only the click right
                    // after showFailure disabled them skips the slide.
                    enabledActionAnimations = true
                }
            }
        }

        // The Lottie assets are chosen once here, so a night-mode change takes effect only for
        // newly created views.
        setupAnimations()

        animationDuration = context.resources.getInteger(android.R.integer.config_mediumAnimTime)
    }

    /**
     * Observing the activity lifecycle only while attached keeps the observer from outliving the
     * view's window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (this.activity)?.lifecycle?.addObserver(lifecycleObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (this.activity)?.lifecycle?.removeObserver(lifecycleObserver)
    }

    private fun setupAnimations() {
        // Chooses between the dark and light asset sets, which use the same four animation views.
        if (appThemeResolver.isNightModeEnabled(context)) {
            setupNightModeAnimations()
        } else {
            setupRegularAnimations()
        }
    }

    fun showLoading(
        title: String? = null,
        message: String? = null
    ) {
        // The loading state can be entered from any state; each other animation is hidden and
        // cancelled so only the loader plays.
        resultType = ResultViewType.LOADING
        animateAppearance()
        val binding = this.binding
        // Announce the result info to accessibility services once posted
        Handler(Looper.getMainLooper()).post {
            this.binding.infoHolderResultView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }

        binding.shakeToReportInfoHolder.visibility = View.GONE
        binding.successStopClockAnimation.visibility = View.INVISIBLE
        binding.successStopClockAnimation.cancelAnimation()
        binding.successAnimation.visibility = View.INVISIBLE
        binding.successAnimation.cancelAnimation()
        binding.errorAnimation.visibility = View.INVISIBLE
        binding.errorAnimation.cancelAnimation()
        binding.loadingAnimation.run {
            visibility = View.VISIBLE
            // Loops forever at double speed; the show methods later set repeatCount to 0 so the
            // current loop becomes the last one.
            repeatCount = LottieDrawable.INFINITE
            speed = DOUBLE_SPEED
            playAnimation()
        }
        setTitle(title)
        setMessage(message)
        setAction(null)

        // With no close button and the back key consumed, the user cannot leave the loading state;
        // only a later show or hide call ends it.
        binding.buttonClose.visibility = View.INVISIBLE
        disableOnBackPress()
    }

    /**
     * The view must hold focus for its key listener to receive events, so it becomes focusable in
     * touch mode and requests focus first.
     */
    private fun handleBackPress() {
        isFocusableInTouchMode = true
        requestFocus()

        setOnKeyListener { _: View?, keyCode: Int, event: KeyEvent ->
            if ((event.action == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
                if (ignoreAnimation) {
                    (this.activity as? ScopedActivity)?.showTabBar()
                    ResultScreenVisibilityState.isVisible = false
                }
                listener?.onFinished()
            }
            // Every key event is consumed, not only the back key, while this listener is
            // installed.
            true
        }
    }

    /**
     * With overrideBackButton false, any key listener set earlier stays in place, for example the
     * one from showLoading.
     */
    fun showSuccess(
        title: String? = null,
        message: String? = null,
        actionName: String? = null,
        overrideBackButton: Boolean = true
    ) {
        resultType = ResultViewType.SUCCESS
        animateAppearance()
        if (overrideBackButton) handleBackPress()
        // While the loader is visible, the success content waits for the loader's current cycle to
        // finish. For example, if the loader is halfway through a loop, the switch happens when
        // that loop ends.
        if (binding.loadingAnimation.isVisible) {
            binding.loadingAnimation.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The listener removes itself so a later loading cycle does not switch to
                    // success again.
                    binding.loadingAnimation.removeAnimatorListener(this)
                    changeToSuccess(title, message, actionName)
                }
            })
            binding.loadingAnimation.repeatCount = 0
        } else {
            changeToSuccess(title, message, actionName)
        }
    }

    private fun changeToSuccess(
        title: String? = null,
        message: String? = null,
        actionName: String? = null
    ) {
        // The local alias is used for the direct updates; the posted block reads this.binding when
        // it runs on the main looper.
        val binding = this.binding
        Handler(Looper.getMainLooper()).post {
            this.binding.infoHolderResultView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }

        binding.successStopClockAnimation.visibility = View.INVISIBLE
        binding.successStopClockAnimation.cancelAnimation()
        binding.errorAnimation.visibility = View.INVISIBLE
        binding.errorAnimation.cancelAnimation()
        binding.loadingAnimation.visibility = View.INVISIBLE
        binding.loadingAnimation.cancelAnimation()
        binding.shakeToReportInfoHolder.visibility = View.GONE
        binding.successAnimation.visibility = View.VISIBLE
        binding.successAnimation.playAnimation()
        setTitle(title)
        setMessage(message)
        setAction(actionName)

        // The close button comes back here, after showLoading hid it.
        binding.buttonClose.visibility = View.VISIBLE
    }

    /**
     * Unlike showSuccess and showFailure, this never changes the back-key handling.
     */
    fun showInProgress(
        title: String? = null,
        message: String? = null,
        actionName: String? = null,
    ) {
        resultType = ResultViewType.SUCCESS
        animateAppearance()
        binding.shakeToReportInfoHolder.visibility = View.GONE
        if (binding.loadingAnimation.isVisible) {
            binding.loadingAnimation.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    binding.loadingAnimation.removeAnimatorListener(this)
                    changeToInProgress(title, message, actionName)
                }
            })
            binding.loadingAnimation.repeatCount = 0
        } else {
            changeToInProgress(title, message, actionName)
        }
    }

    private fun changeToInProgress(
        title: String? = null,
        message: String? = null,
        actionName: String? = null
    ) {
        val binding = this.binding
        Handler(Looper.getMainLooper()).post {
            this.binding.infoHolderResultView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }

        binding.successAnimation.visibility = View.INVISIBLE
        binding.successAnimation.cancelAnimation()
        binding.errorAnimation.visibility = View.INVISIBLE
        binding.errorAnimation.cancelAnimation()
        binding.loadingAnimation.visibility = View.INVISIBLE
        binding.loadingAnimation.cancelAnimation()
        binding.shakeToReportInfoHolder.visibility = View.GONE
        binding.successStopClockAnimation.apply {
            visibility = View.VISIBLE
            // The stop-clock animation plays once at 1.5x speed, with no repeat count set here.
            speed = ONE_AND_A_HALF_SPEED
            playAnimation()
        }
        setTitle(title)
        setMessage(message)
        setAction(actionName)

        binding.buttonClose.visibility = View.VISIBLE
    }

    fun showFailure(resultViewFailureInfo: ResultViewFailureInfo) {
        resultType = ResultViewType.FAILURE
        animateAppearance()
        if (resultViewFailureInfo.overrideBackButton) handleBackPress()
        // This value is read when the action button is next clicked.
        enabledActionAnimations = resultViewFailureInfo.displayActionAnimation

        if (binding.loadingAnimation.isVisible) {
            binding.loadingAnimation.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    binding.loadingAnimation.removeAnimatorListener(this)
                    changeToFailure(
                        resultViewFailureInfo.title,
                        resultViewFailureInfo.message,
                        resultViewFailureInfo.displayShakeToReportInfo,
                        resultViewFailureInfo.actionButtonText
                    )
                }
            })
            // Setting repeatCount to 0 after adding the listener lets the running loop end and
            // fire onAnimationEnd.
            binding.loadingAnimation.repeatCount = 0
        } else {
            changeToFailure(
                resultViewFailureInfo.title,
                resultViewFailureInfo.message,
                resultViewFailureInfo.displayShakeToReportInfo,
                resultViewFailureInfo.actionButtonText
            )
        }
    }

    private fun changeToFailure(
        title: String? = null,
        message: String? = null,
        shouldDisplayShakeToReportInfo: Boolean = true,
        actionButtonText: String? = null
    ) {
        val binding = this.binding
        Handler(Looper.getMainLooper()).post {
            this.binding.infoHolderResultView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }

        binding.successStopClockAnimation.visibility = View.INVISIBLE
        binding.successStopClockAnimation.cancelAnimation()
        binding.successAnimation.visibility = View.INVISIBLE
        binding.successAnimation.cancelAnimation()
        binding.loadingAnimation.visibility = View.INVISIBLE
        binding.loadingAnimation.cancelAnimation()
        // The shake-to-report hint shows only when both the stored setting and the caller's flag
        // are true; otherwise it is GONE.
        binding.shakeToReportInfoHolder.isVisible =
            appStorage.shouldEnableSolvilia && shouldDisplayShakeToReportInfo
        binding.errorAnimation.apply {
            visibility = View.VISIBLE
            speed = ONE_AND_A_HALF_SPEED
            playAnimation()
        }
        setTitle(title = title)
        setMessage(message)
        setAction(actionButtonText)

        binding.buttonClose.visibility = View.VISIBLE

    }

    /**
     * A null title makes the text INVISIBLE rather than GONE, so the layout keeps its space.
     */
    fun setTitle(title: String? = null) {
        if (title != null) {
            with(TalkbackUtils) { binding.tvTitle.setTextWithLTLocale(title) }
            binding.tvTitle.visibility = View.VISIBLE
        } else {
            binding.tvTitle.visibility = View.INVISIBLE
        }
    }

    fun setMessage(message: String? = null) {
        if (message != null) {
            with(TalkbackUtils) { binding.tvMessage.setTextWithLTLocale(message) }
            binding.tvMessage.visibility = View.VISIBLE
        } else {
            binding.tvMessage.visibility = View.INVISIBLE
        }
    }

    /**
     * The styling of both buttons changes only when an action is given. When it is null, only the
     * action button is hidden, and the close button keeps whatever styling an earlier call set.
     */
    fun setAction(actionName: String? = null) {
        if (actionName != null) {
            binding.buttonAction.visibility = View.VISIBLE
            binding.buttonAction.text = actionName
            binding.buttonAction.setBackgroundResource(R.drawable.button_black_background_color)
            binding.buttonAction.setTextColor(ContextCompat.getColor(context, R.color.button_black_color))
            binding.buttonClose.setBackgroundResource(R.drawable.background_card)
            binding.buttonClose.setTextColor(ContextCompat.getColor(context, R.color.button_outline_colors))
        } else {
            binding.buttonAction.visibility = View.GONE
        }
    }

    /**
     * resultType becomes NONE at once, although the view stays on screen until the fade-out ends.
     */
    fun hide() {
        resultType = ResultViewType.NONE
        animateDismiss()
    }

    fun setListener(listener: ResultViewListener?) {
        this.listener = listener
    }

    private fun setupNightModeAnimations() {
        val binding = this.binding
        binding.apply {
            loadingAnimation.setAnimation(ANIMATION_CLOCK_LOADING_DARK)
            successAnimation.setAnimation(ANIMATION_CLOCK_SUCCESS_DARK)
            successStopClockAnimation.setAnimation(ANIMATION_CLOCK_SUCCESS_STOP_DARK)
            errorAnimation.setAnimation(ANIMATION_CLOCK_ERROR_DARK)
        }
    }

    private fun setupRegularAnimations() {
        val binding = this.binding
        binding.apply {
            loadingAnimation.setAnimation(ANIMATION_CLOCK_LOADING_LIGHT)
            successAnimation.setAnimation(ANIMATION_CLOCK_SUCCESS_LIGHT)
            successStopClockAnimation.setAnimation(ANIMATION_CLOCK_SUCCESS_STOP_LIGHT)
            errorAnimation.setAnimation(ANIMATION_CLOCK_ERROR_LIGHT)
        }
    }

    /**
     * Only the back key's ACTION_UP is consumed; every other event, including the back key's
     * ACTION_DOWN, passes on.
     */
    private fun disableOnBackPress() {
        isFocusableInTouchMode = true
        requestFocus()

        setOnKeyListener { _: View?, keyCode: Int, event: KeyEvent ->
            event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    /**
     * Fading in has three cases: it reverses a fade-out that is still running, does nothing if the
     * view is already visible and settled, or fades in from alpha 0.
     */
    private fun animateAppearance() {
        // A view that is fading out fades back in from its current alpha and stays visible.
        if (dismissing) {
            dismissing = false
            // Clearing the listener stops the pending fade-out's end callback from making the view
            // GONE, and the fade resumes from the current alpha. For example, from 0.4 it goes
            // back to 1 over the full duration.
            animate().setListener(null).alpha(1f).setDuration(animationDuration.toLong())
            return
        }
        // An already visible view keeps its alpha and does not fade in again.
        if (isVisible) {
            return
        }
        if (ignoreTabBar.not()) {
            (this.activity as? ScopedActivity)?.hideTabBar()
            ResultScreenVisibilityState.isVisible = true
        }
        alpha = 0f
        isVisible = true
        animate()
            .alpha(1f)
            .setDuration(animationDuration.toLong())
            .setListener(null)
    }

    /**
     * A view that is already GONE is left as is, so calling hide twice starts only one fade-out.
     */
    private fun animateDismiss() {
        if (visibility == View.GONE) {
            return
        }

        dismissing = true
        animate()
            .alpha(0f)
            .setDuration(animationDuration.toLong())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    dismissing = false
                    // Setting isVisible to false makes the view GONE. Restoring alpha to 1 means
                    // that showing the view by other means does not leave it transparent.
                    isVisible = false
                    alpha = 1f

                    if (ignoreTabBar.not()) {
                        (this@ResultView.activity as? ScopedActivity)?.showTabBar()
                        ResultScreenVisibilityState.isVisible = false
                    }
                }
            })
    }

    /**
     * Setting a null title clears the close button's text.
     */
    fun setCloseButtonTittle(title: String?) {
        binding.buttonClose.text = title
    }

    /**
     * onActionClicked fires after the action slide ends or is cancelled, or at once if there is no
     * slide; onFinished fires from the close button and the back key.
     */
    interface ResultViewListener {
        fun onActionClicked()

        fun onFinished()
    }

    companion object {
        /**
         * Applies only to the action slide; the fades use animationDuration.
         */
        private const val ANIMATION_DURATION = 500L

        /**
         * Lottie asset paths, one light and one dark file for each of the four animation views.
         */
        private const val ANIMATION_CLOCK_LOADING_LIGHT = "light/just_loading.json"
        private const val ANIMATION_CLOCK_SUCCESS_LIGHT = "light/just_success.json"
        private const val ANIMATION_CLOCK_SUCCESS_STOP_LIGHT = "light/just_watch_stop.json"
        const val ANIMATION_CLOCK_ERROR_LIGHT = "light/just_error.json"

        private const val ANIMATION_CLOCK_LOADING_DARK = "dark/just_loading_dark.json"
        private const val ANIMATION_CLOCK_SUCCESS_DARK = "dark/just_success_dark.json"
        private const val ANIMATION_CLOCK_SUCCESS_STOP_DARK = "dark/just_watch_stop_dark.json"
        const val ANIMATION_CLOCK_ERROR_DARK = "dark/just_error_dark.json"

        /**
         * Playback speed multipliers: the loader runs at 2x, while the in-progress and error
         * animations run at 1.5x.
         */
        private const val DOUBLE_SPEED = 2f
        private const val ONE_AND_A_HALF_SPEED = 1.5f
    }
}
