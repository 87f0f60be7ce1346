/*
 * Reducer that sets the cancel-deny state to Package, wrapping the non-cancelable item given at
 * construction; every other state field stays unchanged.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers

import lt.lanvifen.tsa.features.go3.main.v2.offers.cancel.Go3NonCancelableItem

private class ShowCancelPackage(
    private val notCancelableItem: Go3NonCancelableItem
) : (Go3OffersViewModel.ViewData) -> Go3OffersViewModel.ViewData {
    override fun invoke(state: Go3OffersViewModel.ViewData): Go3OffersViewModel.ViewData {
        return state.copy(
            cancelDenyState = Go3OffersViewModel.CancelDenyState.Package(notCancelableItem)
        )
    }
}
