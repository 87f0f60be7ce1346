/*
 * Gson-mapped price plan status for a number. It holds optional voice, data, SMS and speed
 * buckets, each of which may be absent. It also holds the price, the binding end date, and a
 * status parsed from text.
 */
package lt.lanvifen.tsa.common.data_models.price_plan

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Date

data class PricePlanStatusData(
    @SerializedName("voice")
    val voice: PricePlanDataBucket?,
    @SerializedName("data")
    val data: PricePlanDataBucket?,
    @SerializedName("sms")
    val sms: PricePlanDataBucket?,
    @SerializedName("speed")
    val speed: PricePlanDataBucket?,
    @SerializedName("msisdn")
    val msisdn: String,
    @SerializedName("status")
    val status: PricePlanStatus,
    @SerializedName("price")
    val price: BigDecimal,
    @SerializedName("bindingEnd")
    val bindingEnd: Date,
    @SerializedName("isUnterminated")
    val isUnterminated: Boolean
) {
    /**
     * Gson matches the exact JSON strings Active, Pending and Terminated through SerializedName.
     */
    enum class PricePlanStatus {
        @SerializedName("Active")
        Active,
        @SerializedName("Pending")
        Pending,
        @SerializedName("Terminated")
        Terminated
    }
}
