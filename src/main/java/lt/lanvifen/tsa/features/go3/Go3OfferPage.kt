/*
 * Describes a Go3 offer page by its display fields and derives from them whether it is a promotion
 * and what its numeric prices are.
 */
package lt.lanvifen.tsa.features.go3

import java.io.Serializable
import java.math.BigDecimal
import lt.lanvifen.tsa.features.offers.OfferPage

interface Go3OfferPage : OfferPage, Serializable {
    val isThemePackage: Boolean
    val id: Int
    val imageLink: String
    val buttonLink: String
    val title: String
    val descriptionShort: String
    val descriptionLong: String
    val price: String
    val promotionLabel: String
    val promotionPrice: String
    val priority: Int
    val priceInfoText: String?
    val isOrderAllowed: Boolean
    override val viewType: Int

    fun isPromotion() = promotionPrice.isNotEmpty()

    fun priceBigDecimal() : BigDecimal {
        if (price.isEmpty()) {
            return BigDecimal.ZERO
        }
        // Keeps only digits and decimal separators
        val priceExtractRegex = "[^\\d,.]".toRegex()
        // Only digits, commas and dots are kept, and a comma is read as the decimal point, so
        // "12,99 €" gives 12.99. A string with two separators such as "1.299,00" becomes
        // "1.299.00", and BigDecimal throws NumberFormatException.
        return BigDecimal(price.replace(priceExtractRegex, "").replace(",", "."))
    }

    fun promotionPriceBigDecimal() : BigDecimal {
        if (promotionPrice.isEmpty()) {
            return BigDecimal.ZERO
        }
        val priceExtractRegex = "[^\\d,.]".toRegex()
        return BigDecimal(promotionPrice.replace(priceExtractRegex, "").replace(",", "."))
    }

}
