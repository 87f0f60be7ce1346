/*
 * Reducer that empties the global message list and keeps every other state field as it was.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers

internal object ClearGlobalMessages : (Go3OffersViewModel.ViewData) -> Go3OffersViewModel.ViewData {
    override fun invoke(state: Go3OffersViewModel.ViewData) = state.copy(
        gm = emptyList()
    )
}
