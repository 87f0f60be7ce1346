/*
 * Only logs a theme order error as a warning and leaves the view state untouched, unlike
 * OnThemeOrderConfirmErrorHandler.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers

import lt.lanvifen.tsa.common.services.sync.Error
import timber.log.Timber

object OnThemeOrderConfirmErrorLogger : (Error) -> Unit {

    override fun invoke(error: Error) {
        Timber.w(error)
    }
}
