/*
 * Attaches the stored OAuth access token to outgoing requests and, when a response shows the token
 * was rejected, refreshes it and replays the request once. Two kinds of failure lead to a refresh:
 * an error body parsed as InvalidClientOperation with the claims message, and a response whose
 * code equals the unauthorized-access constant. Both paths run under one lock and compare the
 * token the request was sent with against the token now stored. So only the first thread to see a
 * rejected token refreshes it, and the others just replay with the new one. A fatal refresh result
 * notifies TokenRefreshErrorInformer and returns the original failed response.
 */
package lt.lanvifen.tsa.common.services.interceptors;

import java.io.IOException;
import java.util.Locale;

import lt.lanvifen.tsa.common.log.DebugLogger;
import lt.lanvifen.tsa.common.network.NetworkErrorHandler;
import lt.lanvifen.tsa.common.services.auth.AccountTokenHandler;
import lt.lanvifen.tsa.common.services.auth.TokenRefreshStatus;
import lt.lanvifen.tsa.common.services.sync.Error;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

public class AuthenticationInterceptor implements Interceptor {

    private static final String ERROR_CANNOT_GET_CLAIMS = "Cannot get claims of given account";


    String AUTHORIZATION = "Authorization";

    private final AccountTokenHandler accountTokenHandler;
    private final NetworkErrorHandler networkErrorHandler;

    /**
     * Shared by both refresh paths, so at most one thread at a time checks, refreshes and retries
     * through this interceptor.
     */
    private final Object lock = new Object();

    public AuthenticationInterceptor(AccountTokenHandler accountTokenHandler, NetworkErrorHandler networkErrorHandler) {
        this.accountTokenHandler = accountTokenHandler;
        this.networkErrorHandler = networkErrorHandler;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        String token = accountTokenHandler.getAccessToken(AccountTokenHandler.OAUTH);
        Request request = chain.request();

        // A header already set by the caller is kept; the stored token is added only when no such
        // header is present.
        if (!request.headers().names().contains(AUTHORIZATION)) {
            request = request.newBuilder()
                    .addHeader(AUTHORIZATION, String.format("Bearer %s", token))
                    .build();
        }

        Response response = chain.proceed(request);
        // The token the request was sent with. refreshToken compares it with the token current
        // inside the lock to tell whether another thread already refreshed.
        String freshToken = token;

        // Error bodies are parsed only for non-success responses that have a body. A response that
        // matches neither refresh case still reaches the status-code check below.
        if (!response.isSuccessful() && response.body() != null) {
            synchronized (lock) {
                Error error = networkErrorHandler.parseError(response.body(), response.code());


                if (error.getType() == Error.Type.InvalidClientOperation) {
                    if (error.getMessage() != null && error.getMessage().equalsIgnoreCase(ERROR_CANNOT_GET_CLAIMS)) {
                        logDebug("InvalidClientOperation error, trying to refresh token...");
                        return refreshToken(chain, response, freshToken);
                    }
                }
            }
        }


        if (response.code() == Error.ERROR_CODE_UNAUTHORIZED_ACCESS) {
            synchronized (lock) {
                logDebug(String.format(Locale.getDefault(), "%d need to refresh or retry, failing url: %s",
                        response.code(), request.url()));
                return refreshToken(chain, response, freshToken);
            }
        }

        return response;
    }

    /**
     * Worked case: threads A and B both sent token T1 and were rejected. A takes the lock first,
     * finds the stored T1 equal to its own T1 and refreshes to T2. B then finds T2 unequal to T1
     * and replays without refreshing again.
     */
    private Response refreshToken(Chain chain, Response response, String requestToken) throws IOException {
        logDebug("refresh or retry");
        String currentToken = accountTokenHandler.getAccessToken(AccountTokenHandler.OAUTH);
        TokenRefreshStatus tokenRefreshStatus;

        if (currentToken == null || requestToken == null) {
            // No token to refresh.
            tokenRefreshStatus = TokenRefreshStatus.FATAL_ERROR;
        } else if (!currentToken.equals(requestToken)) {
            // The token has already been refreshed elsewhere; just retry the request.
            tokenRefreshStatus = TokenRefreshStatus.SUCCESS;
        } else {
            // We need to refresh the token ourselves.
            tokenRefreshStatus = accountTokenHandler.refreshAccessToken(AccountTokenHandler.OAUTH).getStatus();
        }

        if (tokenRefreshStatus == TokenRefreshStatus.SUCCESS) {
            logDebug("retrying...");
            return retry(chain, response);
        } else if (tokenRefreshStatus == TokenRefreshStatus.NOT_FATAL_ERROR) {
            logDebug("Token failed to refresh, but error not fatal, not logging out");
            // Refresh failed, but the user stays logged in.
            return response;
        } else if (tokenRefreshStatus == TokenRefreshStatus.FATAL_ERROR) {
            logDebug("Token failed to refresh, logging out");
            // Refresh failed permanently; inform listeners.
            TokenRefreshErrorInformer.INSTANCE.onTokenRefreshError();
            return response;
        } else {
            throw new IllegalStateException("status is not handled: " + tokenRefreshStatus.name());
        }
    }

    /**
     * Reads the token again because the refresh has just replaced it, then swaps the header on the
     * original request. It closes the failed response before the second proceed call so that its
     * connection is released. The replayed response is returned as is and not checked again.
     */
    private Response retry(Chain chain, Response response) throws IOException {
        String token = accountTokenHandler.getAccessToken(AccountTokenHandler.OAUTH);
        logDebug("Retrying request: " + chain.request().url());
        Request newRequest = chain.request().newBuilder()
                .removeHeader(AUTHORIZATION)
                .addHeader(AUTHORIZATION, String.format("Bearer %s", token))
                .build();
        response.close();
        return chain.proceed(newRequest);
    }

    /**
     * Sends each message both to the in-app DebugLogger and to Timber.
     */
    private void logDebug(String log) {
        DebugLogger.INSTANCE.log(log);
        Timber.d(log);
    }
}
