/*
 * Holds account claims deserialized by Gson and derives role, customer-type and scope checks from
 * them. Every claim is a string, including the flag-like ones.
 */
package lt.lanvifen.tsa.common.utils

import com.google.gson.annotations.SerializedName
import kotlin.text.contains

class JWTAccount(
    @SerializedName("AccountNo") val accountNumber: String,
    @SerializedName("AccountStatus") val accountStatus: String,
    @SerializedName("AllowedScopes") val allowedScopes: String,
    @SerializedName("CustomerType") val customerType: String,
    @SerializedName("IsAssociated") val isAssociated: String,
    @SerializedName("Role") val role: String,
    @SerializedName("BadDebt") val badDebt: String,
    @SerializedName("GoodStanding") val goodStanding: String
) {

    /**
     * These are exact, case-sensitive comparisons against the companion constants.
     */
    val isAdmin
        get() = role == VALUE_ADMIN

    val isResidential
        get() = customerType == VALUE_RESIDENTIAL

    val isBusiness
        get() = customerType == VALUE_BUSINESS

    companion object {
        const val VALUE_ADMIN = "Admin"
        const val VALUE_RESIDENTIAL = "Residential"
        const val VALUE_BUSINESS = "Business"
        const val SCOPE_ORDER_PLAN = "OrderPlan"
        const val SCOPE_INVOICE_DOWNLOAD = "InboundOutboundItemization"
    }

    /**
     * This is a substring test on the raw scopes string, so hasScope("Order") is true when
     * allowedScopes holds "OrderPlan".
     */
    fun hasScope(scope: String) = allowedScopes.contains(scope)
}
