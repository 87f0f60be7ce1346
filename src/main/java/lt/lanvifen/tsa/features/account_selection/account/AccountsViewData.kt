/*
 * Holds the optional lists a screen can show: plain account rows, grouped rows and account-number
 * rows, each defaulting to null.
 */
package lt.lanvifen.tsa.features.account_selection.account

data class AccountsViewData(
    val accountsViewData: List<AccountItem>? = null,
    val groupsViewData: List<AccountGroupItem>? = null,
    val accountNoViewData: List<AccountNoItem>? = null
)
