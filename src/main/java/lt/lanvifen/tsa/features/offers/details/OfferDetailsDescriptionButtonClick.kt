/*
 * Turns a clicked description link into an event-handler call that also carries the view state's
 * presale offer.
 */
package lt.lanvifen.tsa.features.offers.details

internal class OfferDetailsDescriptionButtonClick(
    val eventHandler: OfferDetailsEventHandler,
    val viewState: ViewData,
) : (String) -> Unit {
    /**
     * The !! throws NullPointerException when presaleOffer is null, so this click is only expected
     * while an offer is present.
     */
    override fun invoke(link: String)
{ eventHandler.onDescriptionButtonClick(viewState.presaleOffer!!, link) }
}
