/*
 * A no-argument click callback that only notifies the event handler of a presale basic-terms
 * click.
 */
package lt.lanvifen.tsa.features.offers.details

private class OfferDetailsPresaleBasicTermsClick(
    val eventHandler: OfferDetailsEventHandler,
) : () -> Unit {
    override fun invoke()
{ eventHandler.onPresaleBasicTermsClicked() }
}
