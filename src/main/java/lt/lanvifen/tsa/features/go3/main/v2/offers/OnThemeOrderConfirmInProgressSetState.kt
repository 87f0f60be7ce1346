/*
 * Reducer that marks the theme order as in progress and clears pendingThemeConfirmation in the
 * same copy, so the pending confirmation is dropped as the order starts.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers

object OnThemeOrderConfirmInProgressSetState : (Go3OffersViewModel.ViewData) -> Go3OffersViewModel.ViewData {

    override fun invoke(state: Go3OffersViewModel.ViewData): Go3OffersViewModel.ViewData {
        return state.copy(
            themeOrderState = Go3OffersViewModel.ThemeOrderInProgress,
            pendingThemeConfirmation = null
        )
    }
}
