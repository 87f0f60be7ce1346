/*
 * Reducer that hides the theme order result by setting themeOrderState to ThemeOrderHidden and
 * copies every other field unchanged.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers

object OnResultHideSetState : (Go3OffersViewModel.ViewData) -> Go3OffersViewModel.ViewData {

    override fun invoke(state: Go3OffersViewModel.ViewData): Go3OffersViewModel.ViewData {
        return state.copy(
            themeOrderState = Go3OffersViewModel.ThemeOrderHidden
        )
    }
}
