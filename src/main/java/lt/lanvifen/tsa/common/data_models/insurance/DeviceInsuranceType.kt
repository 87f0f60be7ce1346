/*
 * Maps each device insurance kind to its title and description string resources. fromResponse
 * turns a raw type string from a response into one of these kinds, falling back to UNKNOWN.
 */
package lt.lanvifen.tsa.common.data_models.insurance

import androidx.annotation.StringRes
import lt.lanvifen.tsa.R

enum class DeviceInsuranceType(
    @StringRes val titleStringRes: Int,
    @StringRes val descriptionStringRes: Int
) {
    FULL(
        titleStringRes = R.string.insurance_offers_device_type_full,
        descriptionStringRes = R.string.label_description_full_insurance
    ),
    SCREEN(
        titleStringRes = R.string.insurance_offers_device_type_screen,
        descriptionStringRes = R.string.label_description_screen_insurance
    ),
    UNKNOWN(
        titleStringRes = R.string.insurance_offers_device_type_unknown,
        descriptionStringRes = R.string.label_description_unknown_insurance
    );

    companion object {
        /**
         * Matching is exact and case-sensitive: "Full" gives FULL, but "full" or "FULL" gives
         * UNKNOWN, as do null and whitespace-only strings.
         */
        fun fromResponse(responseType: String?): DeviceInsuranceType {
            return when {
                responseType.isNullOrBlank() -> UNKNOWN
                responseType == "Full" -> FULL
                responseType == "Screen" -> SCREEN
                else -> UNKNOWN
            }
        }
    }
}
