/*
 * Card that shows one balance bucket. The model-taking constructor inflates the layout and fills
 * in the title, remaining and allocated amounts, plus a spoken description for data buckets that
 * have roaming. It then passes the unlimited flag, balance type and used ratio to the injected
 * presenter. The display methods switch between a doughnut usage chart and a looping infinity
 * animation, in a large main style or a smaller one. The used percent is stored for the doughnut
 * animation, which starts on attach; on detach its callback is removed and the presenter is
 * unbound.
 */
package lt.lanvifen.tsa.features.overview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.airbnb.lottie.LottieAnimationView;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.presenters.Presenter;
import lt.lanvifen.tsa.common.utils.AnimationUtils;
import lt.lanvifen.tsa.common.utils.AppThemeResolver;
import lt.lanvifen.tsa.common.utils.Utils;
import lt.lanvifen.tsa.common.utils.reader.TalkbackUtils;

@AndroidEntryPoint(ConstraintLayout.class)
public class BucketBalanceView extends Hilt_BucketBalanceView implements Presenter.View {
    /**
     * Last percent passed to a limited display; onAttachedToWindow starts the doughnut animation
     * with this value.
     */
    private float usedUpPercent = 0f;
    @Inject
    BucketBalancePresenter presenter;
    private ConstraintLayout bubbleContainer;
    private TextView bucketTitle;
    private TextView remainingView;
    private TextView remainingUnitsView;
    private TextView remainingRoamingView;
    private TextView allocatedView;
    private TextView allocatedRemainingUnitsView;
    private LinearLayout usageViewContainer;
    private ImageView imageViewArrow;
    private DoughnutUsageView doughnutUsageView;
    private LottieAnimationView lottieInfinityLoop;
    /**
     * Set only by the model constructor and stays null for views built from XML, so
     * enableDataScreen then installs a null listener.
     */
    View.OnClickListener onDetailsClickListener;

    /**
     * The XML constructors only inflate: init returns early on a null model, so the view lookups
     * and presenter binding are skipped.
     */
    public BucketBalanceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, null);
    }

    public BucketBalanceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, null);
    }

    public BucketBalanceView(Context context, BucketBalanceModel bucketBalanceModel, View.OnClickListener onDetailsClickListener) {
        super(context);
        this.onDetailsClickListener = onDetailsClickListener;
        init(context, bucketBalanceModel);
    }

    public void init(Context context, BucketBalanceModel bucketBalanceModel) {
        inflate(context, R.layout.view_bucket_balance, this);
        if (bucketBalanceModel == null) {
            return;
        }
        // The child views are looked up in displayView, so it must run before the presenter is
        // given this view.
        displayView(bucketBalanceModel);
        presenter.setView(this);
        // usedRatio is unboxed with floatValue, so a null ratio throws NullPointerException here.
        presenter.handleBucketDisplayByType(bucketBalanceModel.isUnlimited(), bucketBalanceModel.getBalanceType(), bucketBalanceModel.getUsedRatio().floatValue());
        presenter.handleOrderMoreVisibility(bucketBalanceModel.isShowDetailsVisible());
    }

    void displayView(BucketBalanceModel bucketBalanceModel) {
        bucketTitle = findViewById(R.id.text_view_data_left);
        usageViewContainer = (LinearLayout) findViewById(R.id.usage_view);
        imageViewArrow = (ImageView) findViewById(R.id.image_view_arrow);
        remainingView = (TextView) findViewById(R.id.text_remaining);
        remainingUnitsView = (TextView) findViewById(R.id.text_remaining_units);
        allocatedRemainingUnitsView = (TextView) findViewById(R.id.text_allocated_units);
        allocatedView = (TextView) findViewById(R.id.text_allocated);
        bubbleContainer = (ConstraintLayout) findViewById(R.id.bubble_container);
        remainingRoamingView = (TextView) findViewById(R.id.text_remaining_roaming_data);
        lottieInfinityLoop = (LottieAnimationView) findViewById(R.id.infinity_loop);
        bucketTitle.setText(bucketBalanceModel.getTitle());
        remainingView.setText(bucketBalanceModel.getRemainingAmount().getAmount());
        remainingUnitsView.setText(bucketBalanceModel.getRemainingAmount().getUnit());
        // The allocated amount is upper-cased before being formatted into the bucket_from_data
        // string.
        allocatedView.setText(getContext().getString(R.string.bucket_from_data, bucketBalanceModel.getAllocatedAmount().getAmount().toUpperCase()));
        allocatedRemainingUnitsView.setText(bucketBalanceModel.getAllocatedAmount().getUnit());
        if (bucketBalanceModel instanceof DataBucketBalance) {
            DataBucketBalance dataBucketBalance = (DataBucketBalance) bucketBalanceModel;
            if (dataBucketBalance.getRemainingRoamingAmount() != null) {
                // Spoken form of commas: a remaining amount of "1,5" is read as "1", then the
                // talkback comma label, then "5", with spaces around the label.
                String punctuationMark = " " + getContext().getString(R.string.LblTalkBackComma) + " ";
                remainingRoamingView.setText(getContext().getString(R.string.bucket_from_roaming_data, dataBucketBalance.getRemainingRoamingAmount().getAmount(), dataBucketBalance.getRemainingRoamingAmount().getUnit()));
                remainingRoamingView.setContentDescription(getContext().getString(R.string.bucket_from_roaming_data, dataBucketBalance.getRemainingRoamingAmount().getAmount().replace(",", punctuationMark), dataBucketBalance.getRemainingRoamingAmount().getUnit()));
                // Joins the title, the remaining amount and units, the allocated text and units,
                // and then the roaming description, separated by line breaks, so a screen reader
                // announces the whole bubble as one item.
                String content = bucketTitle.getText().toString()
                        + "\n"
                        + remainingView.getText().toString().replace(",", punctuationMark) + " "
                        + TalkbackUtils.addSpacesToDataUnits(remainingUnitsView.getText().toString())
                        + " "
                        + allocatedView.getText().toString()
                        + " " + TalkbackUtils.addSpacesToDataUnits(allocatedRemainingUnitsView.getText().toString()) + "\n";
                content += remainingRoamingView.getContentDescription().toString();
                bubbleContainer.setContentDescription(content);
                bubbleContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            } else {
                // Without roaming only the text is cleared; the view stays visible and the bubble
                // keeps its default accessibility.
                remainingRoamingView.setText("");
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (doughnutUsageView != null) {
            // Only a limited display creates the doughnut; for unlimited buckets it stays null and
            // no animation starts.
            doughnutUsageView.startAnimation(usedUpPercent);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the presenter's reference to this view and removes the doughnut's animation
        // callback when the view leaves the window.
        presenter.setView(null);
        if (doughnutUsageView != null) {
            doughnutUsageView.removeAnimationCallback();
        }
    }

    public void displayMainUnlimited() {
        // INVISIBLE keeps the chart's space in the layout while the infinity animation plays in
        // its place.
        usageViewContainer.setVisibility(INVISIBLE);
        lottieInfinityLoop.setVisibility(VISIBLE);
        remainingView.setText(R.string.bucket_unlimited);
        remainingView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.sans_regular));
        remainingUnitsView.setVisibility(GONE);
        allocatedView.setVisibility(GONE);
        allocatedRemainingUnitsView.setVisibility(GONE);
        AnimationUtils.INSTANCE.startInfinityAnimation(lottieInfinityLoop);
    }

    public void displayMainLimited(float usedUpPercent) {
        // Clears the container first. The doughnut is created and added only once, sized from 13
        // dp and 104 dp converted to pixels.
        usageViewContainer.removeAllViews();
        lottieInfinityLoop.setVisibility(INVISIBLE);
        this.usedUpPercent = usedUpPercent;
        if (doughnutUsageView == null) {
            doughnutUsageView = new DoughnutUsageView(getContext(), Utils.dpToPx(getContext(), 13), Utils.dpToPx(getContext(), 104));
            usageViewContainer.addView(doughnutUsageView);
        }
    }

    /**
     * Smaller variant: title at 22 sp, and amounts at 13 sp in the regular font. The arrow and
     * roaming line are hidden, and the doughnut is built from 4 dp and 48 dp.
     */
    public void displayOtherLimited(float usedUpPercent) {
        usageViewContainer.removeAllViews();
        bucketTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        remainingView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        remainingView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.sans_regular));
        remainingUnitsView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.sans_regular));
        allocatedView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.sans_regular));
        allocatedRemainingUnitsView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.sans_regular));
        imageViewArrow.setVisibility(INVISIBLE);
        remainingRoamingView.setVisibility(GONE);
        lottieInfinityLoop.setVisibility(INVISIBLE);
        this.usedUpPercent = usedUpPercent;
        if (doughnutUsageView == null) {
            doughnutUsageView = new DoughnutUsageView(getContext(), Utils.dpToPx(getContext(), 4), Utils.dpToPx(getContext(), 48));
            usageViewContainer.addView(doughnutUsageView);
        }
        alignToCenter();
    }

    public void displayOtherUnlimited() {
        usageViewContainer.setVisibility(INVISIBLE);
        imageViewArrow.setVisibility(INVISIBLE);
        lottieInfinityLoop.setVisibility(VISIBLE);
        // Loads the infinity animation chosen for the current app theme before the loop is shown.
        lottieInfinityLoop.setAnimation(AnimationUtils.infinityAnimation(getContext(), new AppThemeResolver(getContext())));
        bucketTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        remainingView.setText(R.string.bucket_unlimited);
        remainingView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.sans_regular));
        remainingView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        remainingView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.sans_regular));
        remainingRoamingView.setVisibility(GONE);
        remainingUnitsView.setVisibility(GONE);
        allocatedView.setVisibility(GONE);
        allocatedRemainingUnitsView.setVisibility(GONE);
        alignToCenter();
    }

    private void alignToCenter() {
        // Cloning copies the bubble's current constraints, so only the remaining text's bottom
        // constraint is cleared and all the others survive applyTo.
        ConstraintSet set = new ConstraintSet();

        set.clone(bubbleContainer);
        set.clear(remainingView.getId(), ConstraintSet.BOTTOM);
        set.applyTo(bubbleContainer);
    }

    public void disableDataScreen() {
        imageViewArrow.setVisibility(GONE);
        // Screen readers are told the bubble is neither clickable nor long-clickable, and the
        // host's long-click is switched off too. No click listener is set here.
        ViewCompat.setAccessibilityDelegate(bubbleContainer,
                new AccessibilityDelegateCompat() {
                    @Override
                    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                        super.onInitializeAccessibilityNodeInfo(host, info);
                        info.setClickable(false);
                        info.setLongClickable(false);
                        host.setLongClickable(false);
                    }
                });
    }

    public void enableDataScreen() {
        imageViewArrow.setVisibility(VISIBLE);
        // Clicking the bubble opens details through the listener passed to the model constructor.
        bubbleContainer.setOnClickListener(onDetailsClickListener);
    }

}
