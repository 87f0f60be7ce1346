/*
 * Passes the clicked tariffs string straight to the event handler's onTariffsClicked, unchanged.
 */
package lt.lanvifen.tsa.features.offers.details

private class OfferDetailsTariffsClick(
    val eventHandler: OfferDetailsEventHandler,
) : (String) -> Unit {
    override fun invoke(it: String)
{ eventHandler.onTariffsClicked(it) }
}
