/*
 * A custom view that lays out balance buckets: a main slot with a divider for the data balance,
 * and a second container whose left slot holds minutes and whose right slot holds SMS. Attaching
 * to a window registers the view with the injected presenter and asks it to load; the presenter
 * then drives the show and hide methods below. Detaching unregisters the view and disposes the
 * click subscription. The injected fields must be set before attach, since onAttachedToWindow uses
 * presenter. Each show method builds a fresh bucket view and replaces whatever its slot held.
 */
package lt.lanvifen.tsa.features.overview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import lt.telnolor.ito_analytics.Tracker;
import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.presenters.Presenter;
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner;
import lt.lanvifen.tsa.common.services.tracking.TrackingEvents;
import lt.lanvifen.tsa.common.utils.RxUtils;

public class BucketsContainerView extends Hilt_BucketsContainerView implements Presenter.View {

    @Inject
    DataBalancePresenter presenter;
    @Inject
    ActivityScreenSpawner activityScreenSpawner;

    /**
     * Holds the latest throttled click subscription on the data bucket; it is disposed on detach.
     */
    private Disposable dataBucketsClickDisposable;

    private LinearLayout mainBucket;
    private OtherBucketContainerView otherBucketContainerView;
    private View divider;
    private ShimmerFrameLayout skeleton;

    public BucketsContainerView(Context context) {
        super(context);
        init(context);
    }

    public BucketsContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BucketsContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflates the layout into this view. The four lookups below depend on its ids, and every
        // other method assumes they found their views.
        inflate(context, R.layout.buckets_container_layout, this);
        mainBucket = findViewById(R.id.main_bucket_container);
        otherBucketContainerView = findViewById(R.id.other_buckets_container);
        divider = findViewById(R.id.divider_top);
        skeleton = findViewById(R.id.skeleton_container);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The view is registered before the load starts so that the presenter has a view for its
        // results.
        presenter.setView(this);
        loadBucketInformation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregisters from the presenter and disposes the click subscription, undoing the setup
        // done in onAttachedToWindow.
        presenter.setView(null);
        RxUtils.dispose(dataBucketsClickDisposable);
    }

    public void loadBucketInformation() {
        presenter.loadBucketInformation();
    }

    public void showDataBalance(DataBucketBalance dataBucketBalance) {
        // Unlimited data gets its own view type. Both variants get showDataBucketDetails as their
        // click callback, while the minutes and SMS views get null.
        if (dataBucketBalance.isUnlimited()) {
            placeViewInMainContainer(new UnlimitedDataView(getContext(), dataBucketBalance, this::showDataBucketDetails));
        } else {
            placeViewInMainContainer(new BucketBalanceView(getContext(), dataBucketBalance, this::showDataBucketDetails));
        }
        showMainBucket();
    }

    public void showMinutesBalance(BucketBalanceModel minutesBucketBalance) {
        // Only the left slot and the other container change; the main bucket keeps its current
        // state.
        placeViewInContainer(new BucketBalanceView(getContext(), minutesBucketBalance, null), otherBucketContainerView.getOtherBucketLeft());
        showOtherBalanceContainer();
    }

    public void showSmsBalance(BucketBalanceModel smsBucketBalance) {
        placeViewInContainer(new BucketBalanceView(getContext(), smsBucketBalance, null), otherBucketContainerView.getOtherBucketRight());
        showOtherBalanceContainer();
    }

    public void showOnlyMinutesAndSms(BucketBalanceModel minutesModel, BucketBalanceModel smsModel) {
        placeViewInContainer(new BucketBalanceView(getContext(), minutesModel, null), otherBucketContainerView.getOtherBucketLeft());
        placeViewInContainer(new BucketBalanceView(getContext(), smsModel, null), otherBucketContainerView.getOtherBucketRight());
        // The main slot and its divider are hidden, since no data balance is shown in this case.
        hideMainBucket();
        showOtherBalanceContainer();
    }

    public void showSmsBalanceOnly(BucketBalanceModel smsBucketBalance) {
        // Hides the minutes slot so that only SMS shows. Placing a view in a slot later makes it
        // visible again.
        otherBucketContainerView.getOtherBucketLeft().setVisibility(GONE);
        placeViewInContainer(new BucketBalanceView(getContext(), smsBucketBalance, null), otherBucketContainerView.getOtherBucketRight());
        showOtherBalanceContainer();
    }

    public void showMinutesBalanceOnly(BucketBalanceModel minutesBucketBalance) {
        otherBucketContainerView.getOtherBucketRight().setVisibility(GONE);
        placeViewInContainer(new BucketBalanceView(getContext(), minutesBucketBalance, null), otherBucketContainerView.getOtherBucketLeft());
        showOtherBalanceContainer();
    }


    private void placeViewInContainer(ViewGroup layout, LinearLayout containerView) {
        // The child gets the container's own LayoutParams instance, so the MATCH_PARENT width
        // applies to both. removeAllViews keeps one bucket view per slot, however often this is
        // called.
        final ViewGroup.LayoutParams layoutParams = containerView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layout.setLayoutParams(layoutParams);
        containerView.setVisibility(VISIBLE);
        containerView.removeAllViews();
        containerView.addView(layout);
    }

    private void placeViewInMainContainer(ViewGroup layout) {
        final ViewGroup.LayoutParams layoutParams = mainBucket.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Unlike the side slots, the main slot also has its height set, to WRAP_CONTENT.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layout.setLayoutParams(layoutParams);
        mainBucket.setVisibility(VISIBLE);
        mainBucket.removeAllViews();
        mainBucket.addView(layout);
    }

    /**
     * Hides the main slot, the divider and the other container together. Their children are not
     * removed, and the show methods make the containers visible again.
     */
    public void hideContainers() {
        mainBucket.setVisibility(GONE);
        divider.setVisibility(GONE);
        otherBucketContainerView.setVisibility(GONE);
    }

    private void hideMainBucket(){
        mainBucket.setVisibility(GONE);
        divider.setVisibility(GONE);
    }

    private void showMainBucket(){
        mainBucket.setVisibility(VISIBLE);
        divider.setVisibility(VISIBLE);
    }

    private void showOtherBalanceContainer() {
        otherBucketContainerView.setVisibility(VISIBLE);
    }

    /**
     * throttleFirst accepts one click and then ignores further clicks for 1 s, so a double tap
     * opens the dialog once. Each call overwrites the stored subscription. The first tap wires the
     * stream in place of this listener and is then passed on to it.
     */
    private void showDataBucketDetails(View view) {
        dataBucketsClickDisposable = RxView.clicks(view)
                .throttleFirst(RxUtils.CLICK_WINDOW_DURATION, TimeUnit.MILLISECONDS)
                .subscribe(unit -> {
                    activityScreenSpawner.spawnScreenDataBucketsAsDialog();
                    Tracker.track(TrackingEvents.DataUsage.clickButton());
                });
        view.performClick();
    }

    // Show shimmer loader while data is loading.
    public void showSkeletonLoader() {
        skeleton.showShimmer(true);
    }

    public void hideSkeletonLoader() {
        skeleton.hideShimmer();
    }
}
