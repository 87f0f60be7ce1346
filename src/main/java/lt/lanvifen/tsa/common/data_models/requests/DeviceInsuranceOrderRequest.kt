/*
 * Gson request body for a device insurance order; the vasId property is written under the JSON key
 * insuranceId.
 */
package lt.lanvifen.tsa.common.data_models.requests

import com.google.gson.annotations.SerializedName

data class DeviceInsuranceOrderRequest(
    @SerializedName("insuranceId")
    val vasId: Int,
    @SerializedName("email")
    val email: String
)
