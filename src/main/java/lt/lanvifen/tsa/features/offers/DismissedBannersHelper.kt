/*
 * Merges newly dismissed banner ids into a list of dismissed-banner entries keyed by phone number,
 * returning a new list and leaving the input list unchanged. A number with no entry gets a fresh
 * entry holding the given ids. For a known number, each id it lacks is added by swapping its entry
 * for a rebuilt copy.
 */
package lt.lanvifen.tsa.features.offers

import lt.lanvifen.storage.mutableCopyOf
import lt.lanvifen.tsa.common.data_models.DismissedBanners

object DismissedBannersHelper {
    fun addDismissedBanners(dismissedBanners: List<DismissedBanners>,
        phoneNumber: String, dismissedId: List<Int>): List<DismissedBanners> {
        // An empty input gives one entry holding dismissedId exactly as passed, duplicates
        // included.
        if (dismissedBanners.isEmpty()) return mutableListOf(DismissedBanners(phoneNumber, dismissedId))

        val result = dismissedBanners.toMutableList()

        var currentPhoneNumberBanners = result.firstOrNull {
            it.phoneNumber == phoneNumber
        }

        if (currentPhoneNumberBanners == null) {
            result.add(DismissedBanners(phoneNumber, dismissedId))
        } else {
            for (i in dismissedId.indices) {
                val dismissedOfferId = dismissedId[i]
                // Already-present ids are skipped, so existing [1, 2] plus [2, 3] gives [1, 2, 3].
                if (!currentPhoneNumberBanners!!.dismissedIdList.contains(dismissedOfferId)) {
                    val updatedIdList = currentPhoneNumberBanners!!.dismissedIdList.mutableCopyOf()
                    updatedIdList.add(dismissedOfferId)
                    val updatedBanners = DismissedBanners(phoneNumber, updatedIdList.toList())
                    // The rebuilt entry is appended, so an updated phone number's entry moves to
                    // the end of the list.
                    result.remove(currentPhoneNumberBanners)
                    result.add(updatedBanners)
                    // Later ids are checked against this updated copy, so an id repeated in
                    // dismissedId is added only once.
                    currentPhoneNumberBanners = updatedBanners
                }
            }
        }

        return result
    }
}
