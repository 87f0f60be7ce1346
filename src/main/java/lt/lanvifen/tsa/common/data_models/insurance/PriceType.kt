/*
 * Lists how an insurance price is charged, each with a label string resource, and converts a raw
 * response string into one of these values.
 */
package lt.lanvifen.tsa.common.data_models.insurance

import androidx.annotation.StringRes
import lt.lanvifen.tsa.R

enum class PriceType(@StringRes val typeStringRes: Int) {
    ONE_TIME(typeStringRes = R.string.prepaid_period_one_time),
    RECURRING(typeStringRes = R.string.order_more_data_period_every_month),
    /**
     * UNKNOWN uses the same string resource as the description of DeviceInsuranceType.UNKNOWN.
     */
    UNKNOWN(typeStringRes = R.string.label_description_unknown_insurance);

    companion object {
        /**
         * Only the exact lowercase strings "one_time" and "recurring" match; null, blank or any
         * other text gives UNKNOWN.
         */
        fun fromResponse(responseType: String?): PriceType {
            return when {
                responseType.isNullOrBlank() -> UNKNOWN
                responseType == "one_time" -> ONE_TIME
                responseType == "recurring" -> RECURRING
                else -> UNKNOWN
            }
        }
    }
}
