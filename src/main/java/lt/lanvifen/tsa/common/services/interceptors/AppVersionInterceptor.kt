package lt.lanvifen.tsa.common.services.interceptors

import lt.lanvifen.tsa.BuildConfig
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Tells the server which version of the app sends the request.
 */
class AppVersionInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header(APP_VERSION, BuildConfig.VERSION_NAME)
            .build()
        return chain.proceed(request)
    }

    private companion object {
        const val APP_VERSION = "App-Version"
    }
}
