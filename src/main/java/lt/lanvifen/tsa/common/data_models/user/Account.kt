/*
 * Represents one customer account as Gson builds it from JSON, with each property under the key of
 * the same name. The query methods compare its nullable string fields with the companion
 * constants, and getType supplies MOBILE whenever the type is absent.
 */
package lt.lanvifen.tsa.common.data_models.user

import com.google.gson.annotations.SerializedName

data class Account(
        @SerializedName("accountNo")
        val accountNo: String,
        @SerializedName("alias")
        val alias: String,
        @SerializedName("msisdns")
        val msisdns: List<Msisdn>,
        @SerializedName("isActive")
        val isActive: Boolean,
        @SerializedName("type")
        private val type: AccountType? = AccountType.MOBILE,
        @SerializedName("accountStatus")
        val accountStatus: String? = null,
        @SerializedName("allowedScopes")
        val allowedScopes: String? = null,
        @SerializedName("customerType")
        val customerType: String? = null,
        @SerializedName("isAssociated")
        val isAssociated: String? = null,
        @SerializedName("role")
        val role: String? = null,
        @SerializedName("badDebt")
        val badDebt: String? = null,
        @SerializedName("goodStanding")
        val goodStanding: String? = null
) {

    // Gson may leave the field null, so fall back to MOBILE
    fun getType(): AccountType = type ?: AccountType.MOBILE

    /**
     * This is a substring test on the whole scope string, so "Outbound" matches
     * "InboundOutboundItemization"; a null allowedScopes gives false.
     */
    fun hasScope(scope: String): Boolean = allowedScopes?.contains(
            other = scope
    ) ?: false

    /**
     * These comparisons are exact and case-sensitive, and a null role or customerType always gives
     * false.
     */
    fun isAdmin(): Boolean = role == VALUE_ADMIN

    fun isResidential(): Boolean = customerType == VALUE_RESIDENTIAL

    fun isBusiness(): Boolean = customerType == VALUE_BUSINESS

    /**
     * Goes through getType, so a missing type counts as MOBILE and never as FTTP.
     */
    fun hasFiberInternet() = getType() == AccountType.FTTP

    /**
     * Compares against phoneNumberNoCode, so the argument must use that same form to match.
     */
    fun hasMsisdn(msisdn: String): Boolean = msisdns.any { it.phoneNumberNoCode == msisdn }

    /**
     * The JSON values "Mobile" and "Fttp" map to these constants.
     */
    enum class AccountType { @SerializedName("Mobile") MOBILE, @SerializedName("Fttp") FTTP }

    companion object {
        const val VALUE_ADMIN = "Admin"
        const val VALUE_RESIDENTIAL = "Residential"
        const val VALUE_BUSINESS = "Business"
        /**
         * A scope name to pass to hasScope.
         */
        const val SCOPE_INVOICE_DOWNLOAD = "InboundOutboundItemization"
    }
}
