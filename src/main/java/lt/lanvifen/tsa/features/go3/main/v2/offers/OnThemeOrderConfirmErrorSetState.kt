/*
 * Reducer that turns a theme order error into a ThemeOrderError state that carries a localized
 * message.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers

import lt.lanvifen.tsa.common.services.sync.Error

class OnThemeOrderConfirmErrorSetState(
    private val model: Go3OffersViewModel,
    private val error: Error
) : (Go3OffersViewModel.ViewData) -> Go3OffersViewModel.ViewData {

    override fun invoke(state: Go3OffersViewModel.ViewData): Go3OffersViewModel.ViewData {
        // The message is looked up through the model's networkErrorHandler when the reducer runs,
        // not when it is constructed.
        val msg = model.networkErrorHandler.getLocalizedErrorMessage(error)
        return state.copy(
            themeOrderState = Go3OffersViewModel.ThemeOrderError(msg)
        )
    }
}
