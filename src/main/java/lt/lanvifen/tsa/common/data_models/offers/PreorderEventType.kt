/*
 * Preorder event types, each carrying the exact string stored as its value.
 */
package lt.lanvifen.tsa.common.data_models.offers

enum class PreorderEventType(val value: String) {
    WSC_PR_TV_PRIEDELIS("WSC_PR_TV_PRIEDELIS")
}
