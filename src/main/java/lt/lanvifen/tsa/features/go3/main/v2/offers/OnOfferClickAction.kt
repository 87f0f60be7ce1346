/*
 * Turns a tap on an offer into a side effect that opens that offer's preview, passing along
 * whether an order is pending.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers

class OnOfferClickAction(
    private val item: Go3OfferGridItem,
    private val model: Go3OffersViewModel
) : () -> Go3OffersViewModel.ViewSideEffect {

    override fun invoke(): Go3OffersViewModel.ViewSideEffect {
        // Read from the current view state each time the action is invoked, not when it is built.
        val isOrderPending = model.viewState.value.isOrderPending
        return Go3OffersViewModel.OpenOfferPreview(item.go3Offer, isOrderPending)
    }
}
