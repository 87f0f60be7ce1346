/*
 * Holds a JSON array response in which each item describes one account and the users listed under
 * it, with field names mapped for Gson.
 */
package lt.lanvifen.tsa.common.data_models.access_management

import com.google.gson.annotations.SerializedName

/**
 * Extending ArrayList lets Gson read a top-level JSON array directly into this type.
 */
class AccountManagementResponse : ArrayList<AccountManagementResponse.AccountManagementResponseItem>(){
    data class AccountManagementResponseItem(
        @SerializedName("attachedMsisdn")
        val attachedMsisdn: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("accountNo")
        val accountNo: String?,
        @SerializedName("users")
        val users: List<User>?
    ) {
        data class User(
            @SerializedName("email")
            val email: String?,
            @SerializedName("globalAccountId")
            val globalAccountId: String
        )
    }
}
