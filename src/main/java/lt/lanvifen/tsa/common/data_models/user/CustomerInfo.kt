/*
 * Gson model pairing a customer's ssn with their name.
 */
package lt.lanvifen.tsa.common.data_models.user

import com.google.gson.annotations.SerializedName

data class CustomerInfo(
    @SerializedName("ssn")
    val ssn: String,
    @SerializedName("name")
    val name: String
)
