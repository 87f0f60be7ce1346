/*
 * A no-argument click callback that only notifies the event handler of a first-link click.
 */
package lt.lanvifen.tsa.features.offers.details

private class OfferDetailsFirstLinkClick(
    val eventHandler: OfferDetailsEventHandler,
) : () -> Unit {
    override fun invoke()
{ eventHandler.onFirstLinkClicked() }
}
