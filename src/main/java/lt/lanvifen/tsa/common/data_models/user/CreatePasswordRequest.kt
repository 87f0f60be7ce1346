/*
 * Request body with the account id and new password, serialized by Gson.
 */
package lt.lanvifen.tsa.common.data_models.user

import com.google.gson.annotations.SerializedName

data class CreatePasswordRequest(
    @SerializedName("globalAccountId")
    val globalAccountId: String,
    @SerializedName("newPassword")
    val newPassword: String
)
