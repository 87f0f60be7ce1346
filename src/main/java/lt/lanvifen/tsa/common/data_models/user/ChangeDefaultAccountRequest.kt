/*
 * Request body for changing the default account, built from an AccountItem by the extension
 * function.
 */
package lt.lanvifen.tsa.common.data_models.user

import lt.lanvifen.tsa.features.account_selection.account.AccountItem

data class ChangeDefaultAccountRequest(
        val customerId: String?,
        val msisdn: String,
        val accountNo: Int
) {

    companion object {
        @JvmStatic
        fun AccountItem.toChangeDefaultAccountRequest() : ChangeDefaultAccountRequest {
            return ChangeDefaultAccountRequest(
                    customerId = customer?.customerId,
                    msisdn = phoneNumber,
                    accountNo = accountNo.toInt()
            )
        }
    }
}
