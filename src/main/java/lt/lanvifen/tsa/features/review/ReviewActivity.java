/*
 * Hosts the review prompt: it starts on ReviewInitialFragment, can swap to ReviewFeedbackFragment,
 * and writes the outcome through ReviewActivityPresenter. Opening the screen already records it as
 * shown but not sent. Opening the store overwrites that record with sent, and the close buttons in
 * the fragments record not sent again.
 */
package lt.lanvifen.tsa.features.review;

import android.os.Bundle;
import android.widget.FrameLayout;

import javax.inject.Inject;

import kotlin.Unit;

import lt.lanvifen.tsa.AppStoreOpener;
import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.utils.KeyboardUtils;
import lt.lanvifen.tsa.common.utils.ScreenExtensionsKt;

public class ReviewActivity extends Hilt_ReviewActivity implements ReviewActivityPresenter.ReviewView {

    @Inject
    ReviewActivityPresenter reviewActivityPresenter;

    ReviewInitialFragment reviewInitialFragment;
    ReviewFeedbackFragment reviewFeedbackFragment;
    FrameLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first: reviewActivityPresenter is filled by inject(), which the
        // context-available listener triggers during this call.
        super.onCreate(savedInstanceState);
        reviewActivityPresenter.setView(this);
        reviewActivityPresenter.saveReviewData(false);
        setContentView(R.layout.activity_review);
        container = findViewById(R.id.review_fragment_container);
        reviewInitialFragment = new ReviewInitialFragment();
        // After recreation the fragment manager restores the fragment that was shown, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.review_fragment_container, reviewInitialFragment)
                    .commit();
        }
        // Pads the container by the top and bottom system insets; the Kotlin callback must return
        // Unit.
        ScreenExtensionsKt.setInsetsListenerWithRequest(container, (insets, view) -> {
            view.setPadding(0,insets.top,0,insets.bottom);
            return Unit.INSTANCE;
        }, false);
    }

    @Override
    public boolean isInEditMode() {
        return false;
    }

    public void showFeedbackScreen() {
        reviewFeedbackFragment = new ReviewFeedbackFragment();
        // The back stack entry makes Back from the feedback screen return to the initial one.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.review_fragment_container, reviewFeedbackFragment)
                .addToBackStack(null)
                .commit();
    }

    public void openStore() {
        reviewActivityPresenter.saveReviewData(true);
        // finish only schedules the close, so the activity can still serve as the context for
        // opening the store.
        finish();
        AppStoreOpener.openInStore(this);
    }

    public void saveReviewViewedState() {
        reviewActivityPresenter.saveReviewData(false);
    }

    @Override
    public void hideKeyboard() {
        KeyboardUtils.hideKeyboard(this);
    }

    public void finishAndHideKeyboard() {
        hideKeyboard();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ScreenExtensionsKt.removeInsetListener(container);
    }
}
