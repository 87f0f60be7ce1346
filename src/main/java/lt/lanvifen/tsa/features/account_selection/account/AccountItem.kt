/*
 * Holds one phone-line entry of an account, with a case-insensitive search test and a DiffUtil
 * callback for list updates.
 */
package lt.lanvifen.tsa.features.account_selection.account

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.DiffUtil
import lt.lanvifen.tsa.common.data_models.user.Customer

data class AccountItem(
    val name: String?,
    val phoneNumber: String,
    val formattedPhoneNumber: String,
    val accountNo: String,
    val accountAlias: String,
    val customer: Customer?,
    @DrawableRes val iconRes: Int?,
    @DrawableRes val iconResSecondary: Int?,
    val fiberInternet: Boolean,
    var checked: Boolean
) {

    /**
     * Searches the formatted number, not the raw one; a null name never matches.
     */
    fun contains(text: String): Boolean {
        return formattedPhoneNumber.contains(text, ignoreCase = true) ||
            name?.contains(text, ignoreCase = true) == true
    }

    class DiffCallback : DiffUtil.ItemCallback<AccountItem>() {

        /**
         * The data-class hash covers every field, so flipping checked makes the row count as a new
         * item.
         */
        override fun areItemsTheSame(oldItem: AccountItem, newItem: AccountItem): Boolean =
            oldItem.hashCode() == newItem.hashCode()

        override fun areContentsTheSame(oldItem: AccountItem, newItem: AccountItem): Boolean =
            oldItem == newItem
    }
}
