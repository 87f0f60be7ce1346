/*
 * Pairs an account number and msisdn with the target global account IDs; unlike the response
 * model, every field here is non-nullable.
 */
package lt.lanvifen.tsa.common.data_models.access_management

import com.google.gson.annotations.SerializedName

data class DeleteAccessMsisdnRequest(
    @SerializedName("accountNo")
    val accountNo: String,
    @SerializedName("msisdn")
    val msisdn: String,
    @SerializedName("targetGlobalAccountIds")
    val targetGlobalAccountIds: List<String>
)
