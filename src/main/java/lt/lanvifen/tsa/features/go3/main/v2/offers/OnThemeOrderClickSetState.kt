/*
 * Reducer that stores the tapped theme offer as pendingThemeConfirmation, which
 * OnThemeOrderConfirmInProgressSetState and OnThemeOrderDismissSetState later clear back to null.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers

import lt.lanvifen.tsa.features.go3.main.v2.offers.Go3OffersViewModel.ViewData
import lt.lanvifen.tsa.features.go3.main.v2.offers.theme.Go3ThemeOfferGridItem

class OnThemeOrderClickSetState(private val item: Go3ThemeOfferGridItem) : (ViewData) -> ViewData {

    override fun invoke(state: ViewData): ViewData {
        return state.copy(pendingThemeConfirmation = item)
    }
}
