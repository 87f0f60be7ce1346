/*
 * Abstract WebView that sets itself up to load pages with JavaScript and DOM storage, without
 * saving form data or using the HTTP cache. It reports page events to one optional listener. Its
 * inner client hides the view when a main-frame load fails or when the listener claims a URL at
 * navigation. When a page finishes, it shows the view if the listener accepts the page and hides
 * it if the listener rejects it. With no listener set, page-finished and navigation events fall to
 * the default WebViewClient behavior, but main-frame errors still hide the view. clearCookies
 * wipes storage, cache, history, cookies and web view folders.
 */
package lt.lanvifen.tsa.features.invoices;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import lt.lanvifen.tsa.common.utils.WebViewCleaner;

import timber.log.Timber;

public abstract class CustomWebView extends WebView {

    /**
     * Holds one listener; setListener replaces any earlier one, and null turns the callbacks off.
     */
    private WebViewClientListener listener;

    public CustomWebView(Context context) {
        // The constructors chain down to the three-argument form, with null attrs and defStyleAttr
        // 0.
        this(context, null);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        WebSettings settings = getSettings();
        settings.setSaveFormData(false);
        settings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE sends every load to the network and ignores stored responses.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);

        setWebViewClient(new RedirectWebViewClient());
        setWebChromeClient(new WebChromeClient() {

            @Override public Bitmap getDefaultVideoPoster() {
                if (null == super.getDefaultVideoPoster()) {
                    // Each call on this path allocates a new 50x50 ARGB_8888 bitmap, which is
                    // 50*50*4 = 10,000 bytes.
                    return Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888); // Blank poster when none is provided
                }
                return super.getDefaultVideoPoster();
            }
        });
        setFocusable(true);
        setFocusableInTouchMode(true);
        // Passing true also deletes the cache files on disk, beyond the no-cache mode set above.
        clearCache(true);
    }

    public void setListener(final WebViewClientListener listener) {
        this.listener = listener;
    }

    public void clearCookies() {
        Timber.d("clearCookies");
        // Web storage, cache and history are cleared through WebView APIs first, and cookies after
        // them.
        WebStorage.getInstance().deleteAllData();
        clearCache(true);
        clearHistory();
        // A null callback means the removal runs without reporting when it is done.
        CookieManager.getInstance().removeAllCookies(null);
        // flush forces the cookie removal out to persistent storage.
        CookieManager.getInstance().flush();
        // Passes the app data directory with "app_webview" and the cache directory with "webview"
        // to WebViewCleaner.
        WebViewCleaner.INSTANCE.clearWebViewDataManually(getContext().getApplicationInfo().dataDir, "app_webview");
        WebViewCleaner.INSTANCE.clearWebViewDataManually(getContext().getCacheDir().getAbsolutePath(), "webview");
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    private class RedirectWebViewClient extends WebViewClient {

        @Override
        public void onReceivedError(final WebView view, final WebResourceRequest request, final WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Only main-frame failures hide the view; errors on sub-resources such as images or
            // scripts are left to the default handling.
            if (request.isForMainFrame()) {
                handleError();
            }
        }

        private void handleError() {
            // The view is hidden even when no listener is set, and the listener is told only when
            // one exists.
            setVisibility(View.GONE);
            if (listener != null) {
                listener.onReceivedError();
            }
        }

        @Override
        public void onPageFinished(final WebView view, final String url) {
            if (listener != null) {
                // The listener's answer decides visibility: true shows the page and false hides
                // it. super.onPageFinished runs in both branches after that.
                if (listener.onPageFinished(url)) {
                    setVisibility(View.VISIBLE);
                } else {
                    setVisibility(View.GONE);
                }
                super.onPageFinished(view, url);
            } else {
                super.onPageFinished(view, url);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
            if (listener != null) {
                final String url = request.getUrl().toString();
                // If the listener returns true, the view is hidden and false is returned, so the
                // WebView goes on loading that URL itself. Otherwise the default client decides.
                if (listener.onRedirectedUrlPassed(url)) {
                    setVisibility(View.GONE);
                    return false;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
            return super.shouldOverrideUrlLoading(view, request);
        }
    }

    /**
     * Callbacks from the inner client. onReceivedError comes after a main-frame error,
     * onPageFinished returns whether to show the view, and onRedirectedUrlPassed returns whether
     * to hide it at navigation.
     */
    public interface WebViewClientListener {

        void onReceivedError();

        boolean onPageFinished(String url);

        boolean onRedirectedUrlPassed(String url);
    }
}
