/*
 * Logs a failed theme order as a warning, then applies OnThemeOrderConfirmErrorSetState so the
 * view state carries a localized error message.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers

import lt.lanvifen.tsa.common.services.sync.Error
import timber.log.Timber

class OnThemeOrderConfirmErrorHandler(
    private val model: Go3OffersViewModel
) : (Error) -> Unit {

    override fun invoke(error: Error) {
        Timber.w(error)
        model.setState(OnThemeOrderConfirmErrorSetState(model, error))
    }
}
