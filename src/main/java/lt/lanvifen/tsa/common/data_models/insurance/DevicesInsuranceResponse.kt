/*
 * Models the insured-devices response that Gson parses. It holds a list of devices, and every
 * device field is nullable, so any of them may be missing.
 */
package lt.lanvifen.tsa.common.data_models.insurance

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Date

data class DevicesInsuranceResponse(
        @SerializedName("insuredDevices")
        val devices: List<InsuredDevice>
) {

    data class InsuredDevice(
            @SerializedName("endDate")
            val endDate: Date?,
            @SerializedName("price")
            val price: BigDecimal?,
            @SerializedName("insuranceNumber")
            val insuranceNumber: String?,
            @SerializedName("model")
            val model: String?,
            @SerializedName("imei")
            val imei: String?,
            @SerializedName("policyType")
            val policyType: PolicyType?
    )

    /**
     * Gson maps the JSON value COMPREHENSIVE to FULL and SCREEN to SCREEN; any other value leaves
     * policyType null.
     */
    enum class PolicyType {
        @SerializedName("SCREEN")
        SCREEN,
        @SerializedName("COMPREHENSIVE")
        FULL
    }

    companion object {
        /**
         * Returns a response whose device list is empty rather than null.
         */
        fun asEmpty(): DevicesInsuranceResponse {
            return DevicesInsuranceResponse(
                devices = emptyList()
            )
        }
    }
}
