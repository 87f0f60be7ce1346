/*
 * Suspend handler that hands each offers response to the view model as an ApplyGo3Offers state
 * update.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers

import lt.lanvifen.tsa.common.data_models.go3.response.Go3OfferResponse

internal class HandleGo3OffersResponse(
  private val viewModel: Go3OffersViewModel
) : suspend (Go3OfferResponse) -> Unit {
    override suspend fun invoke(response: Go3OfferResponse) {
        viewModel.setState(ApplyGo3Offers(viewModel, response))
    }
}
