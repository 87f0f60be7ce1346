/*
 * Pairs the built account item with the account data it was found in.
 */
package lt.lanvifen.tsa.common.services.sync

import lt.lanvifen.tsa.common.data_models.user.AccountsData
import lt.lanvifen.tsa.features.account_selection.account.AccountItem

data class AccountResolverResult(
    val accountItem: AccountItem,
    val accountData: AccountsData
)
