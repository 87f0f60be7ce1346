/*
 * A no-argument click callback that only notifies the event handler of a second-link click.
 */
package lt.lanvifen.tsa.features.offers.details

private class OfferDetailsSecondLinkClick(
    val eventHandler: OfferDetailsEventHandler,
) : () -> Unit {
    override fun invoke()
{ eventHandler.onSecondLinkClicked() }
}
