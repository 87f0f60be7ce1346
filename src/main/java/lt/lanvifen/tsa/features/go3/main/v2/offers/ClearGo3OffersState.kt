/*
 * Reducer that ends loading and empties both the available and active offers; theme offers and the
 * active tab stay unchanged.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers

internal object ClearGo3OffersState : (Go3OffersViewModel.ViewData) -> Go3OffersViewModel.ViewData {
    override fun invoke(state: Go3OffersViewModel.ViewData) = state.copy(
        loading = false,
        availableOffers = emptyList(),
        activeOffer = null
    )
}
