/*
 * Gson-mapped refill request body. The property period is written under the JSON key type, not
 * period.
 */
package lt.lanvifen.tsa.common.data_models.pildyk

import com.google.gson.annotations.SerializedName

data class RefillRequest(
    @SerializedName("challenge")
    val challenge: String,
    @SerializedName("receiverMsisdn")
    val receiverMsisdn: String,
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("type")
    val period: String
)
