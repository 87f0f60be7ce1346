/*
 * Immutable row data for one device: its title plus optional fields.
 */
package lt.lanvifen.tsa.features.my_devices

data class DeviceItem(
        val title: String,
        val price: String?,
        val endDate: String?,
        val imei: String?,
        val msisdn: String?
)
