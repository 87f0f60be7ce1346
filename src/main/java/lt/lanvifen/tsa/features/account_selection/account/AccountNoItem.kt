package lt.lanvifen.tsa.features.account_selection.account

import androidx.recyclerview.widget.DiffUtil
import lt.lanvifen.tsa.common.data_models.user.Customer

/**
 * Represents a single account with associated data.
 *
 * @property accountNo The account number.
 * @property accountAlias The account alias.
 * @property items The list of account items.
 */
data class AccountNoItem(
    val accountNo: String,
    val accountAlias: String,
    val items: List<AccountItem>,
    val customer: Customer?,
    var checked: Boolean
) {
    /**
     * Case-insensitive match on number or alias only; child items are not searched, and empty text
     * matches every account.
     */
    fun contains(searchText: String): Boolean {
        return accountNo.contains(searchText, true) ||
            accountAlias.contains(searchText, true)
    }

    class DiffCallback : DiffUtil.ItemCallback<AccountNoItem>() {
        override fun areItemsTheSame(oldItem: AccountNoItem, newItem: AccountNoItem): Boolean {
            // hashCode covers checked and items too, so toggling checked makes this count as a
            // different item.
            return oldItem.hashCode() == newItem.hashCode()
        }

        override fun areContentsTheSame(oldItem: AccountNoItem, newItem: AccountNoItem): Boolean {
            return oldItem == newItem
        }
    }
}
