/*
 * Pairs one customer ID with the target global account IDs, and Gson writes each field under its
 * annotated JSON name.
 */
package lt.lanvifen.tsa.common.data_models.access_management

import com.google.gson.annotations.SerializedName

data class DeleteAccessCustomerRequest (
    @SerializedName("customerId")
    val customerId: String,
    @SerializedName("targetGlobalAccountIds")
    val targetGlobalAccountIds: List<String>
)
