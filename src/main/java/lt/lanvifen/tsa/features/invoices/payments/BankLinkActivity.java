/*
 * Shows the bank payment page and turns its outcome into an activity result. onCreate binds the
 * layout's views, then hands the PaymentResponse from the launching intent to WebViewScreen, with
 * this activity as listener. Each listener callback finishes with a result code and the
 * HAS_ERROR_KEY extra: success gives RESULT_OK without error, cancellation gives RESULT_CANCELED,
 * and a web view error gives RESULT_OK with the error flag. Callers must therefore read the extra
 * even on RESULT_OK.
 */
package lt.lanvifen.tsa.features.invoices.payments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import kotlin.Unit;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.activities.ScopedActivity;
import lt.lanvifen.tsa.common.data_models.payments.PaymentResponse;
import lt.lanvifen.tsa.common.utils.ScreenExtensionsKt;
import lt.lanvifen.tsa.common.views.LoaderBarsView;
import lt.lanvifen.tsa.features.invoices.WebViewScreen;
import lt.lanvifen.tsa.features.invoices.WebViewScreenPresenter;

public class BankLinkActivity extends ScopedActivity implements WebViewScreenPresenter.PaymentListener {

    /**
     * Boolean result extra, present on every result this activity sets.
     */
    public static final String HAS_ERROR_KEY = "HAS_ERROR_KEY";
    public static final int REQUEST_CODE = 78;

    Intent intent;
    LoaderBarsView loaderView;
    WebViewScreen webViewScreen;
    View container;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_view_activity);
        container = findViewById(R.id.container);
        webViewScreen = findViewById(R.id.webview);
        loaderView = findViewById(R.id.loaders_view);

        intent = getIntent();
        // Posted to a Handler on the main thread with a 100 ms delay. The intent must hold a
        // serialized PaymentResponse under the key "PaymentResponse".
        new Handler().postDelayed(() -> {
            webViewScreen.handleBankLink((PaymentResponse) intent.getSerializableExtra("PaymentResponse"), BankLinkActivity.this);
        }, 100);
        // Pads the container by the top and bottom insets; onDestroy removes this listener again.
        ScreenExtensionsKt.setInsetsListenerWithRequest(container, (insets, view) -> {
            view.setPadding(0, insets.top, 0, insets.bottom);
            return Unit.INSTANCE;
        }, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loaderView.play();
    }

    @Override
    protected void onPause() {
        super.onPause();
        loaderView.stopAnimating();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ScreenExtensionsKt.removeInsetListener(container);
    }

    @Override
    public void onPaymentSuccess() {
        finish(RESULT_OK, false);
    }

    @Override
    public void hideProgress() {
        finish(RESULT_CANCELED, false);
    }

    @Override
    public void onWebViewError() {
        finish(RESULT_OK, true);
    }

    /**
     * Every result carries the error flag, so the caller never has to treat a missing extra.
     */
    private void finish(int resultCode, boolean hasError) {
        Intent resultData = new Intent();
        resultData.putExtra(HAS_ERROR_KEY, hasError);
        setResult(resultCode, resultData);
        finish();
    }
}
