/*
 * Reducer that sets themeOrderState to ThemeOrderSuccess and copies every other field unchanged.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers

object OnThemeOrderConfirmSuccessSetState : (Go3OffersViewModel.ViewData) -> Go3OffersViewModel.ViewData {

    override fun invoke(state: Go3OffersViewModel.ViewData): Go3OffersViewModel.ViewData {
        return state.copy(
            themeOrderState = Go3OffersViewModel.ThemeOrderSuccess
        )
    }
}
