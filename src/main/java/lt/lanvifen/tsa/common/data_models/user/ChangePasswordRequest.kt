/*
 * Carries the old and new password, which Gson serializes under the keys oldPassword and
 * newPassword.
 */
package lt.lanvifen.tsa.common.data_models.user

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
        @SerializedName("oldPassword")
        val oldPassword: String,
        @SerializedName("newPassword")
        val newPassword: String
)
