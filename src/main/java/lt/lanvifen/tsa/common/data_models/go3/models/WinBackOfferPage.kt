/*
 * Holds an offer page for Go3OfferPage that reports view type 4 and adds contentTitle; unlike the
 * NBO page, it takes no buttonText, and buttonLink and both descriptions default to empty strings.
 */
package lt.lanvifen.tsa.common.data_models.go3.models

import lt.lanvifen.tsa.features.go3.Go3OfferPage

class WinBackOfferPage(
    override val id: Int,
    override val priority: Int,
    override val price: String,
    override val isOrderAllowed: Boolean,
    override val isThemePackage: Boolean,
    override val title: String,
    val contentTitle: String,
    override val imageLink: String,
    override val promotionPrice: String,
    override val promotionLabel: String,
    override val priceInfoText: String?,
    override val buttonLink:String = "",
    override val descriptionLong: String = "",
    override val descriptionShort: String = ""
) : Go3OfferPage {

    /**
     * Declared above the companion, but the const value is inlined, so this is always 4.
     */
    override val viewType: Int = VIEW_TYPE

    companion object {
        const val VIEW_TYPE = 4
    }
}
