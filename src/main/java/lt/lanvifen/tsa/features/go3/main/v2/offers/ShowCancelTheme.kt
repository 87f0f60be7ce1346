/*
 * Reducer that sets the cancel-deny state to Theme, which carries no item; other fields stay
 * unchanged.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers

private object ShowCancelTheme : (Go3OffersViewModel.ViewData) -> Go3OffersViewModel.ViewData {
    override fun invoke(state: Go3OffersViewModel.ViewData): Go3OffersViewModel.ViewData {
        return state.copy(
            cancelDenyState = Go3OffersViewModel.CancelDenyState.Theme
        )
    }
}
