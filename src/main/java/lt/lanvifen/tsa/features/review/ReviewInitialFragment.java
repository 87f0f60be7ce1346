/*
 * First screen of the review prompt: it plays a rating animation chosen by night mode and routes
 * its buttons to ReviewActivity. Closing records the prompt as viewed and finishes, the negative
 * button opens the feedback form, and the positive button opens the store.
 */
package lt.lanvifen.tsa.features.review;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;

import javax.inject.Inject;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.utils.AppThemeResolver;

public class ReviewInitialFragment extends Hilt_ReviewInitialFragment implements View.OnClickListener {

    /**
     * Animation asset names passed to Lottie's setAnimation; the dark variant is used when night
     * mode is on.
     */
    private static final String ANIMATION_PHONE = "rating_animation.json";
    private static final String ANIMATION_PHONE_DARK = "rating_animation_dark.json";

    private LottieAnimationView phoneAnimation;
    @Inject
    AppThemeResolver appThemeResolver;

    /**
     * Kept so that displayAnimationByTheme can find the animator in the inflated layout.
     */
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_app_review_initial, container, false);
        view.findViewById(R.id.review_close).setOnClickListener(this);
        view.findViewById(R.id.review_close_text).setOnClickListener(this);
        view.findViewById(R.id.review_button_negtive).setOnClickListener(this);
        view.findViewById(R.id.review_button_positive).setOnClickListener(this);
        // Runs after inflation, since it looks up the animator in view; night mode is read from
        // the container's context.
        displayAnimationByTheme(container.getContext());
        return view;
    }

    private void displayAnimationByTheme(Context context) {
        phoneAnimation = view.findViewById(R.id.review_animator);
        if (appThemeResolver.isNightModeEnabled(context)) {
            phoneAnimation.setAnimation(ANIMATION_PHONE_DARK);
        } else {
            phoneAnimation.setAnimation(ANIMATION_PHONE);
        }

    }

    @Override
    public void onClick(View v) {

        ReviewActivity reviewActivity = (ReviewActivity)getActivity();

        // Null when the fragment is no longer attached, and clicks are then ignored.
        if (reviewActivity == null) {
            return;
        }

        switch (v.getId()) {
            case R.id.review_close:
            case R.id.review_close_text:
                reviewActivity.saveReviewViewedState();
                reviewActivity.finish();
                break;
            case R.id.review_button_negtive:
                reviewActivity.showFeedbackScreen();
                break;
            case R.id.review_button_positive:
                reviewActivity.openStore();
                break;
            default:
                break;
        }
    }
}
