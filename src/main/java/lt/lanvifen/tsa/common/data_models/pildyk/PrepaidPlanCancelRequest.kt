/*
 * A Gson request body that names the prepaid plan id and MSISDN to cancel.
 */
package lt.lanvifen.tsa.common.data_models.pildyk

import com.google.gson.annotations.SerializedName

data class PrepaidPlanCancelRequest(
    @SerializedName("id")
    val prepaidPlanId: Int,
    @SerializedName("prepaidMsisdn")
    val prepaidMsisdn: String
)
