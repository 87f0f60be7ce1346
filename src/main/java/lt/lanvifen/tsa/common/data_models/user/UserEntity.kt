/*
 * Gson model of a user record, where accountNo, msisdn and email are nullable but globalAccountId
 * and canAttachEmail are declared non-null.
 */
package lt.lanvifen.tsa.common.data_models.user

import com.google.gson.annotations.SerializedName

data class UserEntity(
    @SerializedName("accountNo")
    val accountNo: String?,
    @SerializedName("msisdn")
    val msisdn: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("globalAccountId")
    val globalAccountId: String,
    @SerializedName("canAttachEmail")
    val canAttachEmail: Boolean
)
