/*
 * Request body for starting a refill, in which the period field is serialized under the JSON name
 * type.
 */
package lt.lanvifen.tsa.common.data_models.pildyk

import com.google.gson.annotations.SerializedName

data class RefillInitiateRequest(
        @SerializedName("amount")
        val amount: Int,
        @SerializedName("receiverMsisdn")
        val receiverMsisdn: String,
        @SerializedName("type")
        val period: String
)
