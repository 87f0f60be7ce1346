/*
 * Turns an offers response into the next screen state: the view model's use cases and factory
 * supply the active package, available offers and theme offers, and these are copied in with
 * loading switched off.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers

import lt.lanvifen.tsa.common.data_models.go3.response.Go3OfferResponse

internal class ApplyGo3Offers(
  private val viewModel: Go3OffersViewModel,
  private val response: Go3OfferResponse
) : (Go3OffersViewModel.ViewData) -> Go3OffersViewModel.ViewData {
    override fun invoke(state: Go3OffersViewModel.ViewData): Go3OffersViewModel.ViewData {
        val activePackage = viewModel.go3ActiveProductUseCase(response)
        val isOrderPending = response.isOrderPending
        val go3Offers = viewModel.go3OfferFactory.createAvailableGo3ProductList(response)
            .map {
                // Every item gets false as its second argument while an order is pending.
                Go3OfferGridItem(
                    it,
                    !response.isOrderPending
                )
            }
        val themeOffers = viewModel.go3ThemeOffersUseCase(response)
        return state.copy(
            loading = false,
            activeOffer = activePackage,
            isOrderPending = isOrderPending,
            availableOffers = go3Offers,
            themeOfferGridItems = themeOffers,
            activeTab = when {
                // A tab the user already picked is kept; otherwise an active package selects
                // ACTIVE, and none selects AVAILABLE.
                viewModel.tabSelected -> state.activeTab
                activePackage != null -> Go3Tab.ACTIVE
                else -> Go3Tab.AVAILABLE
            }
        )
    }
}
