/*
 * Gson request body for a preorder, carrying email, customerCode and operator as non-null strings.
 */
package lt.lanvifen.tsa.common.data_models.requests

import com.google.gson.annotations.SerializedName

data class PreorderRequest(
    @SerializedName("email") val email: String,
    @SerializedName("customerCode") val customerCode: String,
    @SerializedName("operator") val operator: String,
)
