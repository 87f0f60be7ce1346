// Stand-in for AppLocale: holds the locale the app should be shown in.
package dev.b3nedikt.app_locale

import java.util.Locale

object AppLocale {
    private var desired: Locale? = null

    /** True until a desired locale is set. */
    val isInitial: Boolean
        get() = desired == null

    /** The locale set last, else the device's. */
    var desiredLocale: Locale
        get() = desired ?: Locale.getDefault()
        @JvmName("updateDesiredLocale")
        set(value) {
            desired = value
        }

    fun setDesiredLocale(locale: Locale) {
        desiredLocale = locale
    }
}
