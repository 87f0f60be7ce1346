/*
 * Builds the lazy column content for the accounts screen: an optional add-services header, then
 * one row per account followed by a 16 dp spacer. Each row receives the four per-account click
 * callbacks passed to the constructor.
 */
package lt.lanvifen.tsa.features.profile.management.accounts

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.unit.dp

import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer

internal class AccountsContainerLazyList(
    private val viewData: MyAccountsViewModel.ViewData,
    private val fragment: MyAccountFragment,
    private val expandClickListener: (MyAccountsViewModel.AccountItem) -> Unit,
    private val removeClickListener: (MyAccountsViewModel.AccountItem) -> Unit,
    private val administratorsClickListener: (MyAccountsViewModel.AccountItem) -> Unit,
    private val limitedUsersClickListener: (MyAccountsViewModel.AccountItem) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) = with(lazyColumn) {
        if (viewData.showAccountAdding) {
            // The fixed key gives the header a stable identity in the list. It appears only when
            // the view data allows adding accounts.
            item(key = "add_services_container") {
                fragment.AddServicesContainer()
                VerticalSpacer(16.dp)
            }
        }

        with(viewData.accounts) {
            // The account rows have no keys, so they are identified by position. Inside, this@with
            // is the accounts list and it is the row index.
            items(size) {
                AccountItemView(
                    this@with[it],
                    expandClickListener,
                    removeClickListener,
                    administratorsClickListener,
                    limitedUsersClickListener
                )
                VerticalSpacer(16.dp)
            }
        }
    }

}
