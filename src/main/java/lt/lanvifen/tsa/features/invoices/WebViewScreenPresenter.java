/*
 * Drives a bank payment web page. load posts the payment response's parameters as a form body to
 * its redirect URL, and the web view's callbacks then report back here. Each finished page
 * registers this presenter with the BackPressedWatcher so that back presses close the page, except
 * on the result pages, where it unregisters. Errors, completion and cancellation go to the
 * PaymentListener handed to load, which BankLinkActivity turns into an activity result. SavedState
 * carries url and bankLabel across state saving.
 */
package lt.lanvifen.tsa.features.invoices;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import lt.lanvifen.tsa.common.data_models.payments.PaymentResponse;
import lt.lanvifen.tsa.common.presenters.AppViewPresenter;
import lt.lanvifen.tsa.common.presenters.RestorablePresenter;
import lt.lanvifen.tsa.common.services.BackPressedWatcher;

import timber.log.Timber;

public class WebViewScreenPresenter extends AppViewPresenter<WebViewScreen>
        implements BackPressedWatcher.IScreenWithBack, CustomWebView.WebViewClientListener, WebViewScreen.IPaymentFinishedListener, RestorablePresenter {

    private static final String TAG = "WebViewScreenPresenter";
    // Result pages after which the web view no longer intercepts back presses
    private static final String NO_SHOW_URL = "https://account.example/mokejimai/rezultatas";
    private static final String NO_SHOW_URL2 = "https://payments.example/privatiems/payments/api/postback";
    /**
     * Set by each load and null before the first one, so callbacks that arrive earlier are
     * dropped.
     */
    private PaymentListener paymentListener;
    private BackPressedWatcher backPressedWatcher;
    /**
     * True once an error is seen for the current load. While it is set, onPageFinished returns
     * false and later errors are not reported again.
     */
    private boolean isError;

    private String url;
    private String bankLabel;

    public WebViewScreenPresenter(BackPressedWatcher backPressedWatcher) {
        this.backPressedWatcher = backPressedWatcher;
    }

    /**
     * The listener is stored and the error flag cleared even without a view, but the page is only
     * posted while a view is attached. Cookies are cleared first so the bank page does not see
     * cookies from an earlier load.
     */
    public void load(PaymentResponse paymentResponse, PaymentListener paymentListener) {
        String postResponseParameters = encodeResponseParameters(paymentResponse.getParameters());
        Timber.tag(TAG).d("load url is: " + paymentResponse.getRedirectUrl() + " and has parameters: " + postResponseParameters);
        this.paymentListener = paymentListener;
        isError = false;
        if (hasView()) {
            getView().clearCookies();
            getView().postUrl(paymentResponse.getRedirectUrl(), postResponseParameters.getBytes());
        }
    }

    /**
     * Builds a form body with a leading separator. Only values are URL-encoded; keys are appended
     * as they are. For example, {amount: "1 0"} gives "&amount=1+0", and an empty map gives an
     * empty string.
     */
    private String encodeResponseParameters(Map<String, String> parameters) {
        StringBuilder parametersBuilder = new StringBuilder();
        for (Map.Entry<String, String> entry : parameters.entrySet()) {
            try {
                parametersBuilder.append("&").append(entry.getKey()).append("=").append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                Timber.tag(TAG).d("can not encode parameters because got %s", e);
            }
        }
        return parametersBuilder.toString();
    }

    @Override
    public boolean onRedirectedUrlPassed(String url) {
        return false;
    }

    /**
     * Returns true only for a page that is not a result page and when no error has come since the
     * last load. Without a view it returns false and leaves the back registration alone. A null
     * URL counts as an ordinary page and registers for back presses.
     */
    @Override
    public boolean onPageFinished(String url) {
        Timber.tag(TAG).d("onPageFinished url: %s", url);
        if (!hasView()) return false;
        if (url != null) {
            if (url.startsWith(NO_SHOW_URL) || url.startsWith(NO_SHOW_URL2)) {
                backPressedWatcher.unregisterScreen(this);
                return false;
            }
        }
        backPressedWatcher.registerScreen(this);
        return isError ? false : true;
    }

    /**
     * Only the first error after a load is passed on, and only while a view and a listener exist.
     * The flag is set in every case, so an error seen without a view still suppresses later
     * reports until the next load.
     */
    @Override
    public void onReceivedError() {
        if (!isError && hasView() && paymentListener != null) {
            paymentListener.onWebViewError();
        }
        isError = true;
    }

    @Override
    public boolean executeBackPressed(BackPressedWatcher backPressedWatcher) {
        if (hasView()) {
            hideView();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only unregisters from the back watcher, and only while a view is attached; it does not
     * change the view itself.
     */
    public void hideView() {
        if (hasView()) {
            backPressedWatcher.unregisterScreen(this);
        }
    }

    @Override
    public void onPaymentFinished() {
        Timber.tag(TAG).d("payment finished");
        if (paymentListener != null) {
            paymentListener.onPaymentSuccess();
        }
        if (hasView()) {
            hideView();
        }
    }

    @Override
    public void onPaymentCanceled() {
        Timber.tag(TAG).d("payment canceled");
        if (paymentListener != null) {
            paymentListener.hideProgress();
        }
        if (hasView()) {
            getView().showOperationCanceled();
            hideView();
        }
    }

    /**
     * The strings are written and read in the same order: url, resultUrlPattern, bankLabel.
     * Changing one side without the other misreads the parcel.
     */
    static class SavedState extends android.view.View.BaseSavedState {
        String url;
        String resultUrlPattern;
        String bankLabel;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            url = in.readString();
            resultUrlPattern = in.readString();
            bankLabel = in.readString();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeString(url);
            out.writeString(resultUrlPattern);
            out.writeString(bankLabel);
        }

        /**
         * Required by Parcelable; rebuilds the state through the private Parcel constructor.
         */
        public static final Parcelable.Creator<SavedState> CREATOR
                = new Parcelable.Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    @Override
    public Parcelable createSaveState(Parcelable superSavedState) {
        SavedState bundle = new SavedState(superSavedState);

        bundle.url = url;
        bundle.bankLabel = bankLabel;

        return bundle;
    }

    @Override
    public Parcelable restoreSaveState(Parcelable state) {
        SavedState bundle = (SavedState) state;
        url = bundle.url;
        bankLabel = bundle.bankLabel;

        return bundle.getSuperState();
    }

    /**
     * Implemented by BankLinkActivity, where each method finishes the activity with a different
     * result.
     */
    public interface PaymentListener {
        void onWebViewError();

        void hideProgress();

        void onPaymentSuccess();
    }
}
