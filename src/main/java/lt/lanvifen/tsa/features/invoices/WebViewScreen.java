/*
 * Web view that shows a bank payment page and reports the outcome back through a listener. Its
 * constructor exposes a JavaScript object named "Android". That object's onFinishedPayment call is
 * moved to the main thread and turned into a cancel or finish callback. The presenter is bound as
 * this view's owner on attach and unbound on detach, and it also handles loading and saved state.
 */
package lt.lanvifen.tsa.features.invoices;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import javax.inject.Inject;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.data_models.payments.PaymentResponse;
import lt.lanvifen.tsa.common.presenters.Presenter;

import timber.log.Timber;

public class WebViewScreen extends Hilt_WebViewScreen implements Presenter.View {

    @Inject
    WebViewScreenPresenter presenter;
    IPaymentFinishedListener paymentListener;
    public interface IPaymentFinishedListener {

        void onPaymentFinished();
        void onPaymentCanceled();
    }

    /**
     * Bound to the main looper, so callbacks posted from the JavaScript bridge, which WebView
     * calls on a background thread, run on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    public WebViewScreen(Context context) {
        this(context, null);
    }

    public WebViewScreen(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebViewScreen(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Pages loaded later can call window.Android.onFinishedPayment(status) from their scripts.
        addJavascriptInterface(new MyJavaScriptInterface(), "Android");
        setListener(presenter);
        setPaymentFinishedListener(presenter);
    }

    public void setPaymentFinishedListener(IPaymentFinishedListener listener) {
        this.paymentListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        presenter.setView(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cleared before the superclass detach so that the presenter stops reaching a view that is
        // leaving the window.
        presenter.setView(null);
        super.onDetachedFromWindow();
    }

    public void showOperationCanceled() {

        post(() -> Toast.makeText(getContext(), R.string.payment_canceled, Toast.LENGTH_LONG).show());
    }

    class MyJavaScriptInterface {

        @JavascriptInterface
        public void onFinishedPayment(final int status) {
            Timber.d("onFinishedPayment from javascriptinterface");
            if (paymentListener == null) return;

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Status 0 means canceled. Any other value, for example 1 or -1, is treated as
                    // finished.
                    if (status == 0) {
                        paymentListener.onPaymentCanceled();
                    } else {
                        paymentListener.onPaymentFinished();
                    }
                }
            }, 5);
        }

    }

    public void handleBankLink(PaymentResponse paymentResponse, WebViewScreenPresenter.PaymentListener listener) {
        presenter.load(paymentResponse, listener);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // Presenter state is layered over the web view's own state, and onRestoreInstanceState
        // unwraps it in reverse order.
        return presenter.createSaveState(superState);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(presenter.restoreSaveState(state));
    }
}
