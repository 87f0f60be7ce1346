/*
 * Error handler for loading offers: it logs the error as a warning, then clears the offers through
 * ClearGo3OffersState.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers

import lt.lanvifen.tsa.common.services.sync.Error
import timber.log.Timber

internal class LoadGo3OffersError(
  private val viewModel: Go3OffersViewModel
) : (Error) -> Unit {
    override fun invoke(error: Error) {
        Timber.w(error)
        viewModel.setState(ClearGo3OffersState)
    }
}
