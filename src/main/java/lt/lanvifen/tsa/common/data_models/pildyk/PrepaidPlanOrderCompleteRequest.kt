/*
 * Gson request body that completes a plan order by sending the plan id, the target prepaid number
 * and the challenge string.
 */
package lt.lanvifen.tsa.common.data_models.pildyk

import com.google.gson.annotations.SerializedName

data class PrepaidPlanOrderCompleteRequest(
        @SerializedName("id")
        val prepaidPlanId: Int,
        @SerializedName("prepaidMsisdn")
        val prepaidMsisdn: String,
        @SerializedName("challenge")
        val challenge: String
)
