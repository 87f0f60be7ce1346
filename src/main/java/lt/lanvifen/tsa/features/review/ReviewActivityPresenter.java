/*
 * Records the outcome of the review prompt in AppStorage, stamping each record with the app
 * version name and the current time.
 */
package lt.lanvifen.tsa.features.review;

import java.util.Calendar;

import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.tsa.BuildConfig;
import lt.lanvifen.tsa.common.data_models.AppReview;
import lt.lanvifen.tsa.common.presenters.BasePresenter;
import lt.lanvifen.tsa.common.presenters.Presenter;

public class ReviewActivityPresenter extends BasePresenter<ReviewActivityPresenter.ReviewView> {
    protected static final String TAG = "ReviewActivityPresenter";

    private final AppStorage appStorage;

    public ReviewActivityPresenter(AppStorage appStorage) {
        this.appStorage = appStorage;
    }

    /**
     * Builds a fresh AppReview on each call, so every field is replaced: reviewShown is always
     * true and only the sent flag varies, e.g. false when the screen opens and true after the
     * store is opened.
     */
    public void saveReviewData(boolean isSent) {
        AppReview appReview = new AppReview();
        appReview.setReviewSent(isSent);
        appReview.setReviewedVersion(BuildConfig.VERSION_NAME);
        appReview.setReviewDate(Calendar.getInstance().getTime());
        appReview.setReviewShown(true);
        appStorage.setAppReview(appReview);
    }

    public interface ReviewView extends Presenter.View {

        void hideKeyboard();
    }
}
