/*
 * A loading overlay that inflates a layout holding a Lottie logo animation inside a container,
 * picks the animation asset by night mode and loops it forever. The public methods move it between
 * states: startAnimations fades it in and plays the logo, and startAnimationUp slides it up from a
 * third of the parent's height while fading in, then freezes the logo on frame 1.
 * finishAnimationDown and resetOriginalPosition snap it to a resting state with the logo stopped
 * and grey backgrounds, and stopAnimations fades it out. Showing methods make the view clickable
 * and focusable, and reset and stop undo that. init reads appThemeResolver right after super(), so
 * the field has to be set by the Hilt_Tele2Loading constructor.
 */
package lt.lanvifen.tsa.common.views;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.inject.Inject;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.utils.AppThemeResolver;

public class Tele2Loading extends Hilt_Tele2Loading {
    @Inject
    AppThemeResolver appThemeResolver;

    private static final String ANIMATION_TELE2_LOADER = "tele2_loader.json";
    private static final String ANIMATION_TELE2_LOADER_DARK = "tele2_loader_dark.json";
    private LottieAnimationView tele2LogoAnimation;
    private FrameLayout container;

    public Tele2Loading(Context context) {
        this(context, null);
    }

    public Tele2Loading(Context context, AttributeSet set) {
        this(context, set, 0);
    }

    public Tele2Loading(Context context, AttributeSet set, int defStyle) {
        this(context, set, defStyle, 0);
    }

    public Tele2Loading(Context context, AttributeSet set, int defStyle, int defRes) {
        super(context, set, defStyle, defRes);

        init(context);
    }

    private void init(Context context) {
        // The layout is attached to this view, so the findViewById calls below look inside it.
        inflate(getContext(), R.layout.loading_view, this);

        tele2LogoAnimation = findViewById(R.id.tele2logo_animation);
        container = findViewById(R.id.tele2logo_container);

        // The asset is chosen once at construction; a later theme change does not swap it.
        if (appThemeResolver.isNightModeEnabled(context)) {
            tele2LogoAnimation.setAnimation(ANIMATION_TELE2_LOADER);
        } else {
            tele2LogoAnimation.setAnimation(ANIMATION_TELE2_LOADER_DARK);
        }

        tele2LogoAnimation.setRepeatCount(LottieDrawable.INFINITE);
    }

    public void startAnimations() {
        // Alpha is set to 0 before animating to 1, so the fade starts from transparent even if the
        // view was already showing.
        setAlpha(0F);
        animate().alpha(1F);
        tele2LogoAnimation.playAnimation();
        setVisibility(VISIBLE);
        takeFocus();
    }

    public void startAnimationUp(final View parent) {
        setLayoutParams();
        tele2LogoAnimation.playAnimation();
        setAlpha(0F);
        animate().alpha(1F);
        // Starts a third of the parent's height lower, rounded down: a parent 1000 px tall gives
        // 333.
        setTranslationY(new BigDecimal(parent.getHeight())
                .divide(new BigDecimal(3), RoundingMode.DOWN).floatValue());
        // A ViewPropertyAnimator listener stays attached for later animate() calls, which is why
        // both callbacks below clear it.
        animate()
                .translationY(parent.getTop())
                .setDuration(600)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // Empty
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The end and cancel paths do the same thing: drop the listener, keep the
                        // target position and freeze the logo on frame 1.
                        animate().translationY(parent.getTop()).setListener(null);
                        tele2LogoAnimation.setFrame(1);
                        tele2LogoAnimation.cancelAnimation();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        animate().translationY(parent.getTop()).setListener(null);
                        tele2LogoAnimation.setFrame(1);
                        tele2LogoAnimation.cancelAnimation();
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                        // Empty
                    }
                });
        setVisibility(VISIBLE);
        takeFocus();
    }

    /**
     * Snaps to the parent's top offset without animating, and makes the container and parent
     * background grey.
     */
    public void finishAnimationDown(final View parent) {
        animate().alpha(1F);
        setTranslationY(parent.getTop());
        setVisibility(VISIBLE);
        // Listeners are removed before cancelAnimation, so none of them receives the cancel
        // callback.
        tele2LogoAnimation.removeAllAnimatorListeners();
        tele2LogoAnimation.setFrame(1);
        tele2LogoAnimation.cancelAnimation();
        parent.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.grey50));
        container.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.grey50));
        takeFocus();
    }

    public void resetOriginalPosition(final View parent) {
        // Duration 0 applies the alpha and translation immediately.
        animate().alpha(1F).setDuration(0);
        animate().translationY(0F).setDuration(0);
        setVisibility(VISIBLE);
        tele2LogoAnimation.setFrame(1);
        tele2LogoAnimation.cancelAnimation();
        tele2LogoAnimation.removeAllAnimatorListeners();
        parent.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.grey50));
        container.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.grey50));
        releaseFocus();
    }

    public void stopAnimations() {
        // Fades out but leaves visibility VISIBLE; the view ends transparent and no longer
        // clickable or focusable.
        animate().alpha(0F);
        animate().translationY(0F);
        tele2LogoAnimation.cancelAnimation();
        tele2LogoAnimation.removeAllAnimatorListeners();
        releaseFocus();
    }

    /**
     * Being clickable and focusable lets the overlay take touches and focus while it shows.
     */
    private void takeFocus() {
        setClickable(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    private void releaseFocus() {
        setClickable(false);
        setFocusable(false);
        setFocusableInTouchMode(false);
    }

    /**
     * Replaces the logo's inflated layout params so it sits at the top, centered horizontally, for
     * the upward slide.
     */
    private void setLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        tele2LogoAnimation.setLayoutParams(params);
    }

    /**
     * With false the container keeps whatever background it already has.
     */
    public void displayBackground(boolean displayBackground) {
        if (displayBackground) {
            if (appThemeResolver.isNightModeEnabled(getContext())) {
                container.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_login_dark, null));
            } else {
                container.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_login_white, null));
            }
        }
    }
}
