/*
 * Gson model of a user's account data, social logins and attach permissions, from which
 * isLoggedInViaIpAddress derives a flag using loginType.
 */
package lt.lanvifen.tsa.common.data_models.user

import com.google.gson.annotations.SerializedName
import lt.lanvifen.tsa.common.data_models.auth.SocialLogin

data class UserAccounts(
        @SerializedName("sub")
        val sub: String,
        @SerializedName("accounts")
        val accounts: String?,
        @SerializedName("email")
        val email: String?,
        @SerializedName("isImpersonated")
        val isImpersonated: Boolean,
        @SerializedName("socialLogins")
        val socialLogins: List<SocialLogin>,
        @SerializedName("canAttachEmail")
        val canAttachEmail: Boolean,
        @SerializedName("canAttachPassword")
        val canAttachPassword: Boolean,
        @SerializedName("loginType")
        val loginType: String?
) {

    /**
     * Compares loginType exactly and case-sensitively, so null or any other value, such as
     * ipaddress, gives false.
     */
    fun isLoggedInViaIpAddress(): Boolean {
        return loginType == "IpAddress"
    }
}
