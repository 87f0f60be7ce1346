/*
 * An OkHttp interceptor that lets each request proceed, then inspects the response. On a 403 from
 * a URL outside the excluded offers and marketing-messages paths, and while no logout is running,
 * it logs and reports the error, clears the cache and stored account data, and notifies whatever
 * listener ForbiddenErrorInformer holds. The response is returned unchanged in every case, so the
 * caller still receives the 403.
 */
package lt.lanvifen.tsa.common.services.interceptors

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import lt.telnolor.pildyk_main.storage.AppStorage
import lt.lanvifen.storage.cache.Tele2Cache
import lt.lanvifen.tsa.common.log.DebugLogger
import lt.lanvifen.tsa.common.services.logout.LogoutState
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class ForbiddenInterceptor @Inject constructor(
    private val appStorage: AppStorage,
    private val tele2Cache: Tele2Cache
) : Interceptor {

    companion object {
        const val FORBIDDEN = 403
        const val OFFERS_ENDPOINT = "offers"
        const val MESSAGES_ENDPOINT = "marketingMessages"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response: Response = chain.proceed(request)
        val url = request.url.toString()

        // 403s that arrive while LogoutState reports a logout in progress are passed through
        // without clearing data or notifying the listener.
        if (response.code == FORBIDDEN && url.isEligibleUrl() && !LogoutState.logoutInProgress) {
            val errorText = String.format("ForbiddenInterceptor: %s, code: %s", url, response.code)
            val throwable = Exception(errorText)
            Timber.w(throwable)
            DebugLogger.log("403 error received, clearing data")
            FirebaseCrashlytics.getInstance().recordException(throwable)
            // runBlocking holds this network thread until clearAll finishes, so the cache is empty
            // before account data is removed and the listener is told.
            runBlocking {
                tele2Cache.clearAll()
            }
            appStorage.removeAccountData()
            ForbiddenErrorInformer.onForbiddenError()
        }

        return response
    }

    // Offers and marketing messages endpoints are excluded from the forbidden handling
    private fun String.isEligibleUrl(): Boolean {
        // A case-insensitive substring test on the whole URL: ".../api/Offers/12" contains
        // "offers" and is excluded, as is any URL containing either word anywhere, query included.
        return !(listOf(OFFERS_ENDPOINT, MESSAGES_ENDPOINT).any { this.contains(it, ignoreCase = true) })
    }
}
