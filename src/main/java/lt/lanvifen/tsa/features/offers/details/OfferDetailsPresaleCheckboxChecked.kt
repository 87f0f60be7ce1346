/*
 * Passes the presale checkbox's new checked value straight to the event handler, unchanged.
 */
package lt.lanvifen.tsa.features.offers.details

private class OfferDetailsPresaleCheckboxChecked(
    val eventHandler: OfferDetailsEventHandler,
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean)
{ eventHandler.onPresaleCheckboxChecked(isChecked) }
}
