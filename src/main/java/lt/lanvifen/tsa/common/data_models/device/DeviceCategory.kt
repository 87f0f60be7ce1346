/*
 * Gives each device category a drawable icon and turns the category text from a device response
 * into one of these values.
 */
package lt.lanvifen.tsa.common.data_models.device

import androidx.annotation.DrawableRes
import lt.lanvifen.tsa.R

enum class DeviceCategory(@DrawableRes val resId: Int) {
    LEGACY_PHONE(R.drawable.ic_hardware_phone),
    SMART_PHONE(R.drawable.ic_hardware_phone),
    TABLET(R.drawable.ic_hardware_tablet),
    SMART_WATCH(R.drawable.ic_hardware_watch),
    LAPTOP(R.drawable.ic_hardware_laptop),
    TV(R.drawable.ic_hardware_tv),
    MONITOR(R.drawable.ic_hardware_tv),
    UNKNOWN(R.drawable.ic_devices);

    companion object {
        /**
         * A null type, or any text not listed, gives UNKNOWN. Matching is exact and
         * case-sensitive, so "tablet" or "TV" also gives UNKNOWN.
         */
        fun fromResponseType(type: String?) = type?.let {
            when (it) {
                "LegacyPhone" -> LEGACY_PHONE
                "SmartPhone" -> SMART_PHONE
                "Tablet" -> TABLET
                "SmartWatch" -> SMART_WATCH
                "Laptop" -> LAPTOP
                "Tv" -> TV
                "Monitor" -> MONITOR
                "Uncategorized" -> UNKNOWN
                else -> UNKNOWN
            }
        } ?: UNKNOWN
    }
}
