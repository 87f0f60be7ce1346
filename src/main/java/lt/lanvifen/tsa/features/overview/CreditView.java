/*
 * Custom view that shows the account's used credit, its credit limit, a usage bar sized by share
 * used, a pending-change status, and buttons to change the limit or open warm billing. The
 * constructor inflates the layout and looks up its children once. The injected presenter is bound
 * in onAttachedToWindow and unbound in onDetachedFromWindow, and between those calls it drives the
 * view through the show and hide methods. Button clicks are throttled Rx streams, created on every
 * attach and disposed on every detach, while the info icon uses a plain click listener.
 */
package lt.lanvifen.tsa.features.overview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.disposables.Disposable;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.presenters.Presenter;
import lt.lanvifen.tsa.common.utils.RxUtils;
import lt.lanvifen.tsa.common.utils.Utils;
import lt.lanvifen.tsa.common.utils.reader.PriceToVoice;
import lt.lanvifen.tsa.common.views.TsaButton;

public class CreditView extends Hilt_CreditView implements Presenter.View {

    /**
     * Supplied by injection; the info-icon lambda in the constructor reads it only when the icon
     * is clicked, not while the constructor runs.
     */
    @Inject
    CreditViewPresenter presenter;

    private final TextView usedCreditView;
    private final TextView allCreditView;
    private final TsaButton changeLimitButton;
    private final TsaButton warmBillingButton;
    private final LinearLayout creditLimitWrapper;
    private final RelativeLayout statusWrapper;
    private final View animatedCreditBar;
    private final ShimmerFrameLayout skeleton;
    /**
     * These hold the current click subscriptions; each attach replaces them and each detach
     * disposes them.
     */
    private Disposable clickChangeLimitDisposable;
    private Disposable clickWarmBillingDisposable;

    public CreditView(Context context) {
        this(context, null);
    }

    public CreditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CreditView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Inflation has to come before the findViewById calls below, which would otherwise find
        // none of these children and return null.
        inflate(context, R.layout.view_credit, this);
        setOrientation(HORIZONTAL);

        // The info icon asks the presenter to open a dialog, passing the title and text strings
        // resolved from the constructor's context.
        findViewById(R.id.credit_limit_info_icon).setOnClickListener((view) ->
                presenter.onInfoClicked(
                        context.getString(R.string.credit_limit_change_info_title),
                        context.getString(R.string.credit_limit_change_info_text))
        );
        usedCreditView = findViewById(R.id.used_credit);
        allCreditView = findViewById(R.id.all_credit);
        changeLimitButton = findViewById(R.id.button_change_limit);
        warmBillingButton = findViewById(R.id.button_warm_billing);
        creditLimitWrapper = findViewById(R.id.credit_limit_wrapper);
        statusWrapper = findViewById(R.id.change_status_wrapper);
        animatedCreditBar = findViewById(R.id.animated_credit_bar);
        skeleton = findViewById(R.id.skeleton_container);
    }

    /**
     * Sizes the bar to ratioUsed times the full display width in pixels, not the parent's width:
     * 0.30 on a 1080 px wide display gives 324 px. The cast truncates, and requestLayout is needed
     * because changing the params object alone does not trigger a new layout pass.
     */
    public void setCreditBarWidth(Float ratioUsed) {
        float screenWidth = getResources().getDisplayMetrics().widthPixels * ratioUsed;
        animatedCreditBar.getLayoutParams().width = (int) screenWidth;
        animatedCreditBar.requestLayout();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // In edit mode nothing is bound or subscribed, and onDetachedFromWindow skips unbinding to
        // match.
        if (isInEditMode()) return;

        // The view is bound first because displayCreditLimit returns early without a view, and
        // handleChangeButtonVisibility calls straight into it.
        presenter.setView(this);
        presenter.displayCreditLimit();
        presenter.handleChangeButtonVisibility();

        // throttleFirst passes the first click and drops any further clicks for
        // RxUtils.CLICK_WINDOW_DURATION milliseconds, so a quick double tap opens one screen.
        clickChangeLimitDisposable = RxView.clicks(changeLimitButton)
                .throttleFirst(RxUtils.CLICK_WINDOW_DURATION, TimeUnit.MILLISECONDS)
                .subscribe((it) -> presenter.onChangeLimitClicked());
        clickWarmBillingDisposable = RxView.clicks(warmBillingButton)
                .throttleFirst(RxUtils.CLICK_WINDOW_DURATION, TimeUnit.MILLISECONDS)
                .subscribe((it) -> presenter.onWarmBillingClicked());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Unbinding with null stops the presenter from calling into a detached view; the click
        // streams are disposed whether or not the view is in edit mode.
        if (!isInEditMode()) presenter.setView(null);
        RxUtils.dispose(clickChangeLimitDisposable);
        RxUtils.dispose(clickWarmBillingDisposable);
    }

    public void showUsedCredit(BigDecimal usedCredit) {
        // The visible text and the content description use the same string resource and differ
        // only in the amount: formatted digits with a euro sign for display, or the PriceToVoice
        // conversion of that text for accessibility.
        String formatUsedCredit = String.format("%s €", Utils.createDecimalFormat().format(usedCredit));
        String usedCreditAccessibility = PriceToVoice.INSTANCE.convert(getContext(), formatUsedCredit);

        usedCreditView.setContentDescription(getContext().getString(R.string.credit_limit_used,
                usedCreditAccessibility));
        usedCreditView.setText(getContext().getString(R.string.credit_limit_used, formatUsedCredit));
    }

    public void showCreditLimit(BigDecimal creditLimit) {
        // Uses the same formatting and accessibility split as showUsedCredit, applied to the
        // total-limit text.
        String formatCreditLimit = String.format("%s €", Utils.createDecimalFormat().format(creditLimit));
        String creditLimitAccessibility = PriceToVoice.INSTANCE.convert(getContext(), formatCreditLimit);

        allCreditView.setContentDescription(getContext().getString(R.string.credit_limit_all,
                creditLimitAccessibility));
        allCreditView.setText(getContext().getString(R.string.credit_limit_all, formatCreditLimit));
    }

    /**
     * Swaps the total-limit text for the status block and disables the change button; undoing this
     * takes two separate calls, hideStatus and enableChangeButton.
     */
    public void showChangeInProgress() {
        allCreditView.setVisibility(View.GONE);

        statusWrapper.setVisibility(View.VISIBLE);

        changeLimitButton.setEnabled(false);
    }

    public void enableChangeButton() {
        changeLimitButton.setEnabled(true);
    }

    public void showChangeButton() {
        changeLimitButton.setVisibility(View.VISIBLE);
    }

    public void hideChangeButton() {
        changeLimitButton.setVisibility(View.GONE);
    }

    public void hideStatus() {
        statusWrapper.setVisibility(View.GONE);
        allCreditView.setVisibility(View.VISIBLE);
    }

    /**
     * true makes the wrapper INVISIBLE, so it still keeps its space in the layout, and false makes
     * it VISIBLE.
     */
    public void hideCreditAndDescription(boolean isVisible) {
        if (isVisible) {
            creditLimitWrapper.setVisibility(View.INVISIBLE);
        } else {
            creditLimitWrapper.setVisibility(View.VISIBLE);
        }
    }

    public void showSkeletonLoader() {
        // Passing true also starts the shimmer animation, not only shows it.
        skeleton.showShimmer(true);
    }

    public void hideSkeletonLoader() {
        skeleton.hideShimmer();
    }
}
