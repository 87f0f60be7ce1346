/*
 * A no-argument click callback that only notifies the event handler that plan info was clicked.
 */
package lt.lanvifen.tsa.features.offers.details

private class OfferDetailsPlanInfoClick(
    val eventHandler: OfferDetailsEventHandler,
) : () -> Unit {
    override fun invoke()
{ eventHandler.onPlanInfoClicked() }
}
