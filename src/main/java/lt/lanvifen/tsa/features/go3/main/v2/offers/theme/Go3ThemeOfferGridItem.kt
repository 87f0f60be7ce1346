/*
 * Holds the text and enabled state for one theme offer, with value equality and copy.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers.theme

data class Go3ThemeOfferGridItem(
    val id: Int,
    val title: String,
    val price: String,
    val oldPrice: String,
    val promoPrice: String,
    val description: String,
    val enabled: Boolean
)
