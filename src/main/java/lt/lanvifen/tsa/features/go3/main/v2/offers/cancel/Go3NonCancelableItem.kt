/*
 * Immutable holder of an Int icon and four strings; data-class equality compares all five fields.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers.cancel

data class Go3NonCancelableItem(
    val icon: Int,
    val title: String,
    val price: String,
    val message: String,
    val voicedMessage: String
)
