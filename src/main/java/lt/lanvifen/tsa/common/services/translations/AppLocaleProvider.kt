/*
 * Adapts AppLocale to Restring's LocaleProvider: reading or setting currentLocale reads or sets
 * AppLocale.desiredLocale, the locale ApiTranslations uses.
 */
package lt.lanvifen.tsa.common.services.translations

import dev.b3nedikt.app_locale.AppLocale
import dev.b3nedikt.restring.LocaleProvider
import java.util.Locale

internal object AppLocaleProvider : LocaleProvider {

    override val isInitial: Boolean
        get() = AppLocale.isInitial

    override var currentLocale: Locale
        get() = AppLocale.desiredLocale
        set(value) {
            AppLocale.desiredLocale = value
        }
}
