/*
 * Passes the terms checkbox's new checked value straight to the event handler, unchanged.
 */
package lt.lanvifen.tsa.features.offers.details

private class OfferDetailsTermsCheckboxChecked(
    val eventHandler: OfferDetailsEventHandler,
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean)
{ eventHandler.onTermsCheckboxChecked(isChecked) }
}
