/*
 * Wraps a marketing message as an offer page with view type 1. It finds the image URL for a
 * requested image type, giving null when no such image exists or its url is null.
 */
package lt.lanvifen.tsa.features.offers

import lt.lanvifen.tsa.common.data_models.offers.MarketinMessageImage
import lt.lanvifen.tsa.common.data_models.offers.MarketingMessage

class MarketingMessagePage(val marketingMessage: MarketingMessage) : OfferPage {

    override val viewType = VIEW_TYPE

    fun getImageUrlByType(type: MarketinMessageImage.Type) =  marketingMessage.getImageWithType(type)?.url

    companion object {

        fun makeFrom(marketingMessage: MarketingMessage): MarketingMessagePage {
            return MarketingMessagePage(marketingMessage)
        }

        const val VIEW_TYPE: Int = 1
    }
}
