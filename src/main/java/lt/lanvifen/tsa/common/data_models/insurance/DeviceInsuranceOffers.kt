/*
 * Wraps the list of device insurance offers as a single value.
 */
package lt.lanvifen.tsa.common.data_models.insurance

data class DeviceInsuranceOffers(
        val offers: List<DeviceInsuranceOffer>
)
