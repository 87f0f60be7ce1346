/*
 * Declares the display operations a presenter drives on the customer and account selection screen:
 * filling the account, account group, account number and customer lists, showing account details,
 * toggling progress, search and add-services, reporting errors and closing.
 */
package lt.lanvifen.tsa.features.account_selection

import lt.lanvifen.tsa.common.presenters.Presenter
import lt.lanvifen.tsa.features.account_selection.account.AccountGroupItem
import lt.lanvifen.tsa.features.account_selection.account.AccountItem
import lt.lanvifen.tsa.features.account_selection.account.AccountNoItem

interface CustomerSelectionView : Presenter.View {

    fun showAccounts(accounts: List<AccountItem>)
    fun showAccountGroups(accounts: List<AccountGroupItem>)
    fun showAccountNoItems(items: List<AccountNoItem>)
    /**
     * activeCustomer marks which entry of customers is the current one.
     */
    fun showCustomers(customers: List<CustomerItem>, activeCustomer: CustomerItem)
    fun showAccountId(accountId: String)
    fun showAccountManager(manager: String)
    fun showAccountProgress(visible: Boolean)
    fun showCustomerProgress(visible: Boolean)
    fun showMaintenanceError()
    fun close()
    fun showError(message: String)
    fun changeSearchVisibility(visible: Boolean)
    fun showAddServices(visible: Boolean)
}
