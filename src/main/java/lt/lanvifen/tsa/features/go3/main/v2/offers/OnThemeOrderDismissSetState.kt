/*
 * Reducer that clears pendingThemeConfirmation when the prompt is dismissed and leaves
 * themeOrderState as it was.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers

object OnThemeOrderDismissSetState : (Go3OffersViewModel.ViewData) -> Go3OffersViewModel.ViewData {

    override fun invoke(state: Go3OffersViewModel.ViewData): Go3OffersViewModel.ViewData {
        return state.copy(
            pendingThemeConfirmation = null
        )
    }
}
