/*
 * Tracks an analytics event for a cancel response and sends the view model one effect, chosen by
 * whether a win-back offer is present.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers

import lt.telnolor.ito_analytics.Tracker
import lt.lanvifen.tsa.common.data_models.go3.response.Go3OfferResponse
import lt.lanvifen.tsa.common.services.tracking.Category
import lt.lanvifen.tsa.common.services.tracking.TrackingEvents

internal class HandleCancelResponse(
  private val viewModel: Go3OffersViewModel
) : suspend (Go3OfferResponse) -> Unit {
    override suspend fun invoke(response: Go3OfferResponse) {
        // A null nboPackages also yields null here, which leads to the not-interested event and
        // the cancel effect.
        when (response.nboPackages?.winBackOffer) {
            null -> {
                Tracker.track(TrackingEvents.Go3.clickNotInterested())
                viewModel.setEffect(ShowCancelEffect)
            }
            else -> {
                Tracker.track(TrackingEvents.Go3.clickCancel(Category.G03_ACTIVE_SERVICES))
                viewModel.setEffect(ShowWinBackEffect)
            }
        }
    }
}
