/*
 * Wraps the accounts list from the "accounts" key and looks up accounts and numbers by account
 * number plus phone number.
 */
package lt.lanvifen.tsa.common.data_models.user

import com.google.gson.annotations.SerializedName

data class AccountsData(
        @SerializedName("accounts") var accountList: List<Account>
) {

    /**
     * Filters again on every access.
     */
    val adminAccountList: List<Account>
        get() = accountList.filter { it.isAdmin() }

    companion object {
        @JvmStatic
        fun asEmpty() = AccountsData(emptyList())
    }

    /**
     * Searches only the first account with that number. Later accounts sharing the number are
     * ignored.
     */
    fun findMsisdn(msisdn: String, accountNumber: String): Msisdn? = accountList
            .firstOrNull { it.accountNo == accountNumber }
            ?.msisdns
            ?.firstOrNull { it.phoneNumberNoCode == msisdn }

    /**
     * Unlike findMsisdn, this checks every account with the number.
     */
    fun findAccountForMsisdn(msisdn: String, accountNumber: String): Account? =
            accountList.firstOrNull {
                it.accountNo == accountNumber && it.msisdns.any { it.phoneNumberNoCode == msisdn }
            }
}
