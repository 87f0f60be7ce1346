/*
 * Gson request body that starts a plan order for a plan id and a prepaid number.
 */
package lt.lanvifen.tsa.common.data_models.pildyk

import com.google.gson.annotations.SerializedName

data class PrepaidPlanOrderInitRequest(
        @SerializedName("id") val prepaidPlanId: Int,
        @SerializedName("prepaidMsisdn") val prepaidMsisdn: String
)
