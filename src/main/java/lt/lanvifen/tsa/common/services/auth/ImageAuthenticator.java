/*
 * OkHttp authenticator that answers an authentication challenge by resending the request with the
 * stored OAuth access token as a Bearer header.
 */
package lt.lanvifen.tsa.common.services.auth;

import android.content.Context;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public class ImageAuthenticator implements Authenticator {

    private final Context context;
    private final AccountTokenHandler accountTokenHandler;

    public ImageAuthenticator(Context context, AccountTokenHandler accountTokenHandler) {
        this.context = context;
        this.accountTokenHandler = accountTokenHandler;
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        String oauthToken = accountTokenHandler.getAccessToken(AccountTokenHandler.OAUTH);

        // Returning null tells OkHttp to give up. This happens when there is no token, or when the
        // failed request already carried this exact token, so the same token is not resent after
        // it was just rejected.
        if (oauthToken == null || ("Bearer " + oauthToken).equals(response.request().header("Authorization"))) {
            return null;
        }

        return response.request().newBuilder().header("Authorization", "Bearer " + oauthToken).build();
    }
}
