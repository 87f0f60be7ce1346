/*
 * Reads the cookies stored for a URL in Android's process-wide WebView CookieManager.
 */
package lt.lanvifen.tsa.common.services.auth;

import android.webkit.CookieManager;

public class CookieManagerWrapper {

    public String getCookie(String url) {
        return CookieManager.getInstance().getCookie(url);
    }
}
