/*
 * Holds an offer page for Go3OfferPage with no defaults: every interface value, plus contentTitle
 * and buttonText, must be supplied, and it reports view type 2.
 */
package lt.lanvifen.tsa.common.data_models.go3.models

import lt.lanvifen.tsa.features.go3.Go3OfferPage

class Go3NboOfferPage(
    override val id: Int,
    override val priority: Int,
    override val price: String,
    override val isOrderAllowed: Boolean,
    override val isThemePackage: Boolean,
    override val title: String,
    val contentTitle: String,
    override val imageLink: String,
    override val descriptionShort: String,
    override val descriptionLong: String,
    val buttonText: String,
    override val buttonLink: String,
    override val promotionPrice: String,
    override val promotionLabel: String,
    override val priceInfoText: String?
) : Go3OfferPage {

    companion object {
        const val VIEW_TYPE = 2
    }

    /**
     * Every instance reports 2, which differs from the 3 and 4 of the sibling page classes.
     */
    override val viewType: Int = VIEW_TYPE
}
