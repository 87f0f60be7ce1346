/*
 * Gson request body that registers an email address, with a nullable globalAccountId.
 */
package lt.lanvifen.tsa.common.data_models.requests

import com.google.gson.annotations.SerializedName

data class EmailRegistrationRequest(
    @SerializedName("email")
    val email: String,
    @SerializedName("globalAccountId")
    val globalAccountId: String?
)
