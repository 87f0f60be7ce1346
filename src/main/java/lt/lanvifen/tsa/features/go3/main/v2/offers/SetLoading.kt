/*
 * Reducer that switches the loading flag on and changes nothing else.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers

private object SetLoading : (Go3OffersViewModel.ViewData) -> Go3OffersViewModel.ViewData {
    override fun invoke(state: Go3OffersViewModel.ViewData) = state.copy(loading = true)
}
