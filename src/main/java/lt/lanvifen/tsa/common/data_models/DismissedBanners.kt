/*
 * Pairs a phone number with the ids of the banners dismissed for it.
 */
package lt.lanvifen.tsa.common.data_models

data class DismissedBanners(
    val phoneNumber: String,
    val dismissedIdList: List<Int>,
)
