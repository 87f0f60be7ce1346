package lt.lanvifen.tsa.common.services.interceptors

import lt.lanvifen.tsa.common.services.translations.AppLocaleProvider
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Asks the server to answer in the app's language (the language the user chose in the app, not
 * the device's).
 */
class AcceptLanguageInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header(ACCEPT_LANGUAGE, AppLocaleProvider.currentLocale.language)
            .build()
        return chain.proceed(request)
    }

    private companion object {
        const val ACCEPT_LANGUAGE = "Accept-Language"
    }
}
