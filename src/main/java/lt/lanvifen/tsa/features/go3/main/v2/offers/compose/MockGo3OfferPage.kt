/*
 * Implements Go3OfferPage with a default for every property, so an offer can be built with no
 * arguments and single fields changed by name or copy.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers.compose

import lt.lanvifen.tsa.features.go3.Go3OfferPage

/**
 * The defaults allow ordering, mark it as no theme package, and leave the links and promotion
 * fields empty and the price info null.
 */
internal data class MockGo3OfferPage(
    override val id: Int = 1,
    override val viewType: Int = 0,
    override val priority: Int = 1,
    override val isOrderAllowed: Boolean = true,
    override val buttonLink: String = "",
    override val imageLink: String = "",
    override val title: String = "Go3 Offer Title",
    override val price: String = "9.99€",
    override val descriptionShort: String = "Short description of the offer.",
    override val descriptionLong: String = "Long description of the offer.",
    override val isThemePackage: Boolean = false,
    override val promotionPrice: String = "",
    override val promotionLabel: String = "",
    override val priceInfoText: String? = null
) : Go3OfferPage
