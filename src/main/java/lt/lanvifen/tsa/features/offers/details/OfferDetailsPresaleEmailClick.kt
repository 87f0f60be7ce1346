/*
 * A no-argument click callback that only notifies the event handler of a presale email click.
 */
package lt.lanvifen.tsa.features.offers.details

private class OfferDetailsPresaleEmailClick(
    val eventHandler: OfferDetailsEventHandler,
) : () -> Unit {
    override fun invoke()
{ eventHandler.onPresaleEmailClicked() }
}
