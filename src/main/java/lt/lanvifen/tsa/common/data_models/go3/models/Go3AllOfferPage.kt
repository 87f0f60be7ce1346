/*
 * Holds an offer page for Go3OfferPage that is built mostly from defaults, carries a local
 * drawable image and button text, and reports view type 3.
 */
package lt.lanvifen.tsa.common.data_models.go3.models

import androidx.annotation.DrawableRes
import lt.lanvifen.tsa.features.go3.Go3OfferPage

/**
 * Only priority, buttonLink, buttonText, description and image must be given; the rest default to
 * empty strings, id -1, ordering allowed and no theme package.
 */
class Go3AllOfferPage(
        override val priority: Int,
        override val buttonLink: String,
        val buttonText: String,
        override val title: String = "",
        val description: String,
        @DrawableRes val image: Int,
        override val isOrderAllowed: Boolean = true,
        override val id: Int = -1,
        override val imageLink: String = "",
        override val price: String = "",
        override val promotionPrice: String = "",
        override val promotionLabel: String = "",
        override val descriptionLong: String = "",
        override val descriptionShort: String = "",
        override val isThemePackage: Boolean = false,
        override val priceInfoText: String? = null
) : Go3OfferPage {

    companion object {
        const val VIEW_TYPE = 3
    }

    override val viewType: Int = VIEW_TYPE
}
