/*
 * Wraps token storage and the OAuth refresh call so that the networking code reads access, refresh
 * and ID tokens through one object and refreshes them in one place. refreshAccessToken reads the
 * stored refresh token, blocks on the repository call and saves the returned tokens on success. It
 * sorts each failure into a fatal or a non-fatal outcome. The stored account tokens are cleared
 * only when the refresh call throws something that is neither a network failure nor a server
 * error.
 */
package lt.lanvifen.tsa.common.services.auth;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;

import lt.lanvifen.tsa.common.data_models.auth.Token;
import lt.lanvifen.tsa.common.services.sync.repositories.OAuthAuthenticationRepository;
import lt.lanvifen.tsa.common.storage.TokenStorage;

import retrofit2.HttpException;

import timber.log.Timber;

public class AccountTokenHandler {

    /**
     * Storage key for the single account token set, and the key every token write in this class
     * goes under.
     */
    public static final String OAUTH = "standart";

    private final OAuthAuthenticationRepository oAuthAuthenticationRepository;
    private final TokenStorage tokenStorage;

    public AccountTokenHandler(OAuthAuthenticationRepository oAuthAuthenticationRepository, TokenStorage tokenStorage) {
        this.oAuthAuthenticationRepository = oAuthAuthenticationRepository;
        this.tokenStorage = tokenStorage;
    }

    public String getActiveAccessToken() {
        return getAccessToken(OAUTH);
    }

    public String getIDToken() {
        return tokenStorage.getIDToken();
    }

    public String getAccessToken(String type) {
        return tokenStorage.getToken(type);
    }

    public String getRefreshToken(String type) {
        return tokenStorage.getRefreshToken(type);
    }

    /**
     * Synchronized on this handler, so concurrent callers refresh one at a time and a later caller
     * reads whatever refresh token the earlier one saved. A missing refresh token or an empty
     * response gives FATAL_ERROR without touching storage.
     */
    public TokenRefreshResult refreshAccessToken(String type) {
        synchronized (this) {
            String refreshToken = getRefreshToken(type);
            Timber.d("refresh token present: %b", refreshToken != null);

            if (refreshToken == null) {
                return new TokenRefreshResult(TokenRefreshStatus.FATAL_ERROR, null);
            }

            try {
                Token token = oAuthAuthenticationRepository.refreshToken(refreshToken).blockingGet();

                if (token != null) {
                    Timber.d("Token response received");
                    saveToken(token.getAccessToken(), token.getRefreshToken(), type, token.getIdToken());

                    return new TokenRefreshResult(TokenRefreshStatus.SUCCESS, token);
                }

                Timber.e("Token response empty");
                return new TokenRefreshResult(TokenRefreshStatus.FATAL_ERROR, null);
            } catch (Exception ex) {
                Timber.w("Unable to refresh token!");
                Timber.w(ex);
                FirebaseCrashlytics.getInstance().recordException(ex);

                // For example, a retrofit HttpException with code 503 returns NOT_FATAL_ERROR and
                // keeps the tokens. Code 400 falls through, clears the tokens and returns
                // FATAL_ERROR. A RuntimeException whose cause is an IOException counts as a
                // network failure.
                if (ex instanceof RuntimeException && ex.getCause() instanceof IOException) {
                    // Network failure, not fatal.
                    return new TokenRefreshResult(TokenRefreshStatus.NOT_FATAL_ERROR, null);
                } else if (ex instanceof HttpException && ((HttpException) ex).code() >= 500) {
                    // Server error, not fatal.
                    return new TokenRefreshResult(TokenRefreshStatus.NOT_FATAL_ERROR, null);
                }

                clearTokens();
                return new TokenRefreshResult(TokenRefreshStatus.FATAL_ERROR, null);
            }
        }
    }

    /**
     * The type is only logged; the tokens are always stored under OAUTH.
     */
    public void saveToken(String accessToken, String refreshToken, String type, String id_token) {
        Timber.d("save token for scope: %s", type);
        tokenStorage.saveTokens(OAUTH, accessToken, refreshToken, id_token);
    }

    public void clearTokens() {
        Timber.d("AppAuth clearTokens");
        tokenStorage.clearAccountTokens();
    }

    public boolean isUserLoggedIn() {
        boolean isLoggedIn = getAccessToken(OAUTH) != null;

        Timber.d("AppAuth isUserLoggedIn %b", isLoggedIn);
        return isLoggedIn;
    }
}
