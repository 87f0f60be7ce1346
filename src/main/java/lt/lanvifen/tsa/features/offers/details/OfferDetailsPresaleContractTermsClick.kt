/*
 * A no-argument click callback that only notifies the event handler of a presale contract-terms
 * click.
 */
package lt.lanvifen.tsa.features.offers.details

private class OfferDetailsPresaleContractTermsClick(
    val eventHandler: OfferDetailsEventHandler,
) : () -> Unit {
    override fun invoke()
{ eventHandler.onPresaleContractTermsClicked() }
}
