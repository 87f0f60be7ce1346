/*
 * Gson request body that sends an email together with a code; globalAccountId may be null, as in
 * EmailRegistrationRequest.
 */
package lt.lanvifen.tsa.common.data_models.requests

import com.google.gson.annotations.SerializedName

data class EmailValidationRequest(
    @SerializedName("email")
    val email: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("globalAccountId")
    val globalAccountId: String?
)
