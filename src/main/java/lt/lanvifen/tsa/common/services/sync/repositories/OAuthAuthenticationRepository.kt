/*
 * Runs an OAuth authorization-code login with PKCE through AppAuth, and loads the signed-in user's
 * accounts through a memory and storage cache. init must run first: it creates a verifier, builds
 * the login, registration or impersonation URL from the verifier's challenge, and fills the
 * lateinit config and request builder that buildAuthorizationRequest and doAuthorization then use.
 * The verifier that init returns has to be passed, together with the returned code, to
 * retrieveToken. Every token call picks its client ID from appStorage.isImpersonated, which init
 * sets, so the token calls use the same client that started the login.
 */
package lt.lanvifen.tsa.common.services.sync.repositories

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Base64
import com.google.gson.JsonSyntaxException
import io.reactivex.Completable
import io.reactivex.Single
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.SecureRandom
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle
import lt.telnolor.pildyk_main.storage.AppStorage
import lt.lanvifen.storage.cache.CachePolicy
import lt.lanvifen.storage.cache.Tele2Cache
import lt.lanvifen.tsa.common.data_models.auth.Token
import lt.lanvifen.tsa.common.data_models.user.UserAccounts
import lt.lanvifen.tsa.common.network.NetworkHandler
import lt.lanvifen.tsa.common.network.OperationResult
import lt.lanvifen.tsa.common.services.sync.IdentityApi
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.EndSessionRequest
import org.joda.time.DateTime
import timber.log.Timber

class OAuthAuthenticationRepository @Inject constructor(
    private val identityApi: IdentityApi,
    private val networkHandler: NetworkHandler,
    private val authService: AuthorizationService,
    val cache: Tele2Cache,
    val appStorage: AppStorage
) {
    /**
     * Assigned only by init; reading it before init throws UninitializedPropertyAccessException.
     */
    private lateinit var serviceConfig: AuthorizationServiceConfiguration
    /**
     * Assigned only by init, so buildAuthorizationRequest throws if init has not run.
     */
    private lateinit var authRequestBuilder: AuthorizationRequest.Builder

    /**
     * When the type is IMPERSONATION and the token is null, the method throws before
     * isImpersonated or either lateinit field is assigned.
     */
    fun init(authType: AuthType, impersonationToken: String? = null): String {
        Timber.d("init")
        val codeVerifier = generateVerifier()
        val codeChallenge = generateCodeChallenge(codeVerifier)

        val authEndpoint = when (authType) {
            AuthType.LOGIN -> {
                appStorage.isImpersonated = false
                buildLoginUrl(codeChallenge)
            }
            AuthType.REGISTRATION -> {
                appStorage.isImpersonated = false
                buildRegistrationUrl(codeChallenge)
            }
            AuthType.IMPERSONATION -> {
                impersonationToken
                    ?.let {
                        appStorage.isImpersonated = true
                        buildImpersonationUrl(codeChallenge, it)
                    }
                    ?: throw IllegalArgumentException("AuthType is IMPERSONATION but token is null")
            }
        }

        // The authorization endpoint is the full built URL with its query, while the token
        // endpoint is the bare identity root.
        val authorizationEndpoint = authEndpoint
        val tokenEndpoint = Uri.parse(IDENTITY_URL)
        serviceConfig = AuthorizationServiceConfiguration(authorizationEndpoint, tokenEndpoint)

        // Must match the client query parameter in the chosen URL, or the server sees two
        // different clients.
        val clientID = when (authType) {
            AuthType.IMPERSONATION -> CLIENT_ANDROID_IMPERSONATE
            else -> CLIENT_ANDROID
        }

        // Response type "code" selects the authorization-code flow, and the built URL is also
        // passed as the request's redirect URI.
        authRequestBuilder = AuthorizationRequest.Builder(serviceConfig, clientID, "code", authEndpoint).apply {
            setState(null)
        }

        return codeVerifier
    }

    /**
     * Thirty-two random bytes in unpadded URL-safe Base64 give a 43-character verifier (256 bits /
     * 6 bits per char, rounded up).
     */
    private fun generateVerifier(): String {
        val secureRandom = SecureRandom()
        val bytes = ByteArray(32)
        secureRandom.nextBytes(bytes)
        return Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    }

    /**
     * PKCE S256 challenge: the SHA-256 of the verifier's ASCII bytes is a 32-byte digest, which
     * also encodes to 43 characters.
     */
    private fun generateCodeChallenge(codeVerifier: String): String {
        val bytes = codeVerifier.toByteArray(Charset.forName("US-ASCII"))
        val messageDigest = MessageDigest.getInstance("SHA-256")
        messageDigest.update(bytes, 0, bytes.size)
        val digest = messageDigest.digest()
        return Base64.encodeToString(digest, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    }

    /**
     * Only the scheme and authority of IDENTITY_URL are copied, so any path it holds is dropped.
     * The result has the form
     * <root>/Account/Login?redirectUrl=login&code=<challenge>&client=android-mobile-application&selectAccount=true&skipAutoLogin=false.
     */
    private fun buildLoginUrl(codeChallenge: String): Uri {
        return Uri.Builder().apply {
            // IDENTITY_URL is re-read from system properties on each access, so every parse sees
            // the current property.
            scheme(Uri.parse(IDENTITY_URL).scheme)
            encodedAuthority(Uri.parse(IDENTITY_URL).authority)
            appendEncodedPath("Account")
            appendEncodedPath("Login")
            appendQueryParameter(PARAMETER_REDIRECT_URL, PAGE_TO_OPEN)
            appendQueryParameter(PARAMETER_CODE, codeChallenge)
            appendQueryParameter(PARAMETER_CLIENT, CLIENT_ANDROID)
            appendQueryParameter(PARAMETER_SELECT_ACCOUNT, true.toString())
            appendQueryParameter(PARAMETER_SKIP_AUTO_LOGIN, false.toString())
        }.build()
    }

    /**
     * Unlike login and registration, it sends no selectAccount or skipAutoLogin flags, but it does
     * carry the impersonation token.
     */
    private fun buildImpersonationUrl(codeChallenge: String, impersonationToken: String): Uri {
        return Uri.Builder().apply {
            scheme(Uri.parse(IDENTITY_URL).scheme)
            encodedAuthority(Uri.parse(IDENTITY_URL).authority)
            appendEncodedPath("impersonateWithRedirect")
            appendQueryParameter(PARAMETER_REDIRECT_URL, PAGE_TO_OPEN)
            appendQueryParameter(PARAMETER_CODE, codeChallenge)
            appendQueryParameter(PARAMETER_CLIENT, CLIENT_ANDROID_IMPERSONATE)
            appendQueryParameter(PARAMETER_IMPERSONATION_TOKEN, impersonationToken)
        }.build()
    }

    /**
     * The same as the login URL except for the Registration path and skipAutoLogin=true.
     */
    private fun buildRegistrationUrl(codeChallenge: String): Uri {
        return Uri.Builder().apply {
            scheme(Uri.parse(IDENTITY_URL).scheme)
            encodedAuthority(Uri.parse(IDENTITY_URL).authority)
            appendEncodedPath("Registration")
            appendQueryParameter(PARAMETER_REDIRECT_URL, PAGE_TO_OPEN)
            appendQueryParameter(PARAMETER_CODE, codeChallenge)
            appendQueryParameter(PARAMETER_CLIENT, CLIENT_ANDROID)
            appendQueryParameter(PARAMETER_SELECT_ACCOUNT, true.toString())
            appendQueryParameter(PARAMETER_SKIP_AUTO_LOGIN, true.toString())
        }.build()
    }

    /**
     * Carries the id token hint and a custom-scheme logout redirect back into the app.
     */
    private fun buildLogoutUrl(idToken: String?, codeChallenge: String): Uri {
        return Uri.Builder().apply {
            scheme(Uri.parse(IDENTITY_URL).scheme)
            encodedAuthority(Uri.parse(IDENTITY_URL).authority)
            appendEncodedPath("connect/endsession")
            appendQueryParameter("id_token_hint", idToken)
            appendQueryParameter("status", codeChallenge)
            appendQueryParameter("post_logout_redirect_uri", "operator-app://logout")
        }.build()
    }

    /**
     * Works without init. A throwaway verifier is created only to derive a challenge for both
     * URLs, and the logout URL becomes the config's end-session endpoint. The caller must start
     * the returned intent.
     */
    fun getEndSessionRedirectIntent(idToken: String?): Intent {
        val codeVerifier = generateVerifier()
        val codeChallenge = generateCodeChallenge(codeVerifier)
        val endSessionEndpoint = Uri.parse(IDENTITY_URL)

        val authorizationEndpoint = buildLoginUrl(codeChallenge)
        val logoutUrl = buildLogoutUrl(idToken, codeChallenge)
        val serviceConfig = AuthorizationServiceConfiguration(authorizationEndpoint, endSessionEndpoint, null, logoutUrl)

        // Left empty, so the request carries only what the config and the builder supply.
        val additionalParameters = mutableMapOf<String, String>()

        val endSessionRequest = EndSessionRequest.Builder(serviceConfig)
            .setAdditionalParameters(additionalParameters)
            .build()

        return authService.getEndSessionRequestIntent(endSessionRequest)
    }

    /**
     * Each call builds a new request from the builder that init stored last.
     */
    fun buildAuthorizationRequest(): AuthorizationRequest {
        return authRequestBuilder.build()
    }

    /**
     * The result comes back to the activity's onActivityResult under this request code.
     */
    fun doAuthorization(authorizationRequest: AuthorizationRequest, activity: Activity) {
        // Request code under which the authorization result is delivered back to the activity
        activity.startActivityForResult(authService.getAuthorizationRequestIntent(authorizationRequest), 218371238)
    }

    /**
     * The verifier must be the one returned by init, because the server checks it against the
     * challenge sent in the URL.
     */
    fun retrieveToken(code: String?, verifier: String): Single<Token> {
        return identityApi.retrieveToken(
            code = code,
            verifier = verifier,
            clientId = if (appStorage.isImpersonated) CLIENT_ANDROID_IMPERSONATE else CLIENT_ANDROID,
            redirectURI = REDIRECT_URI,
            grantType = GRANT_TYPE_CODE
        )
    }

    /**
     * Uses the client that isImpersonated selects, so a refresh stays on the client that issued
     * the token.
     */
    fun refreshToken(refreshToken: String): Single<Token> {
        return identityApi.refreshToken(
            clientId = if (appStorage.isImpersonated) CLIENT_ANDROID_IMPERSONATE else CLIENT_ANDROID,
            grantType = GRANT_TYPE_REFRESH_TOKEN,
            refreshToken = refreshToken
        )
    }

    /**
     * GRANT_TYPE_ACCESS_TOKEN is sent here as the token type.
     */
    fun revokeAccessToken(accessToken: String?): Completable {
        return identityApi.revokeAccessToken(
            clientId = if (appStorage.isImpersonated) CLIENT_ANDROID_IMPERSONATE else CLIENT_ANDROID,
            accessToken = accessToken,
            tokenType = GRANT_TYPE_ACCESS_TOKEN
        )
    }

    /**
     * The refresh token goes in the accessToken argument, with the refresh token type.
     */
    fun revokeRefreshToken(refreshToken: String?): Completable {
        return identityApi.revokeRefreshToken(
            clientId = if (appStorage.isImpersonated) CLIENT_ANDROID_IMPERSONATE else CLIENT_ANDROID,
            accessToken = refreshToken,
            tokenType = GRANT_TYPE_REFRESH_TOKEN
        )
    }

    /**
     * networkHandler.safeApiCallModel wraps the load and returns its outcome as an
     * OperationResult.
     */
    suspend fun retrieveUserInformationResult(token: String?, cachePolicy: CachePolicy): OperationResult<UserAccounts> {
        return networkHandler.safeApiCallModel {
            retrieveUserInformation(token, cachePolicy)
        }
    }

    /**
     * FromSource always loads from the network. UseCache returns a valid memory entry first, then
     * a valid stored row. An expired or unparsable row is deleted and reloaded. Only loaded values
     * reach the save step at the bottom.
     */
    suspend fun retrieveUserInformation(token: String?, cachePolicy: CachePolicy): UserAccounts {
        val key = USER_ACCOUNTS_CACHE_KEY
        // A local function, so every miss path sends the same request with the bearer header.
        suspend fun loader() = identityApi.retrieveUserInformation(tokenWithBearer(token))
        val toSave: UserAccounts = when (cachePolicy) {
            is CachePolicy.FromSource -> loader()
            is CachePolicy.UseCache -> {
                val cache = cache.findInMemory(key)
                if (this.cache.isValidMemoryCache(cache, cachePolicy)) {
                    return cache!!.value as UserAccounts
                }
                // Only the first row is used if several share the key.
                val cachedKey = this.cache.cacheDao.getByKey(key).firstOrNull()
                if (cachedKey == null) {
                    Timber.i("$key cache not found, loading...")
                    loader()
                } else {
                    // Keeps the stored date, so a copy promoted to memory ages from its original
                    // save and not from now.
                    val time = cachedKey.date
                    if (this.cache.isCacheExpired(cachePolicy, cachedKey)) {
                        Timber.i("$key cache expired, loading...")
                        this.cache.cacheDao.deleteByKey(key)
                        loader()
                    } else {
                        try {
                            val fromCache = this.cache.gson.fromJson(cachedKey.result, UserAccounts::class.java)
                            if (cachePolicy.saveInMemory) {
                                this.cache.saveInMemory(key, fromCache, time)
                            }
                            return fromCache
                        } catch (e: JsonSyntaxException) {
                            Timber.w(e)
                            this.cache.cacheDao.deleteByKey(key)
                            loader()
                        }
                    }
                }
            }
        }
        // If the policy saves nowhere, the loaded value is returned without being cached.
        if (!cachePolicy.shouldSave()) {
            return toSave
        }
        // One timestamp is shared, so the storage and memory copies expire together.
        val time = DateTime()
        if (cachePolicy.saveInStorage) {
            this.cache.addToCache(key, toSave, time)
        }
        if (cachePolicy.saveInMemory) {
            this.cache.saveInMemory(key, toSave, time)
        }
        return toSave
    }

    /**
     * Bridges the suspend loader to Rx; an exception thrown inside is delivered as the Single's
     * error.
     */
    fun retrieveUserInformationSingle(token: String?, cachePolicy: CachePolicy): Single<UserAccounts> {
        return rxSingle {
            retrieveUserInformation(token, cachePolicy)
        }
    }

    /**
     * Prefixes the token with "Bearer ", so "abc" becomes "Bearer abc".
     */
    private fun tokenWithBearer(token: String?): String {
        return "Bearer $token"
    }

    companion object {
        /**
         * A getter, not a stored value, so the default applies whenever the property is unset at
         * the moment of reading.
         */
        private val IDENTITY_URL: String get() = System.getProperty("tsa.identity.url", "https://identity.operator.example")

        private const val PARAMETER_REDIRECT_URL = "redirectUrl"
        private const val PARAMETER_CODE = "code"
        private const val PARAMETER_CLIENT = "client"
        private const val PARAMETER_SELECT_ACCOUNT = "selectAccount"
        private const val PARAMETER_SKIP_AUTO_LOGIN = "skipAutoLogin"
        private const val PARAMETER_IMPERSONATION_TOKEN = "impersonationToken"

        /**
         * The same key serves both the memory cache and the storage DAO.
         */
        const val USER_ACCOUNTS_CACHE_KEY = "key_user_accounts"

        const val CLIENT_ANDROID = "android-mobile-application"
        const val CLIENT_ANDROID_IMPERSONATE = "android-mobile-application-impersonated"

        /**
         * Sent as the redirectUrl query value in the browser URLs, while REDIRECT_URI is what the
         * token exchange sends.
         */
        const val PAGE_TO_OPEN = "login"
        const val REDIRECT_URI = "operator-app://login"

        /**
         * Grant types for the token calls; the refresh and access values also serve as token types
         * in revocation.
         */
        const val GRANT_TYPE_CODE = "authorization_code"
        const val GRANT_TYPE_ACCESS_TOKEN = "access_token"
        const val GRANT_TYPE_REFRESH_TOKEN = "refresh_token"
    }
}
