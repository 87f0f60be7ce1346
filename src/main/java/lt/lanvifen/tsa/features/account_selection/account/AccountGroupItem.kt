/*
 * Groups account items under one account number and alias, matching a search when any item
 * matches.
 */
package lt.lanvifen.tsa.features.account_selection.account

data class AccountGroupItem(
    val accountNo: String,
    val accountAlias: String,
    var expanded: Boolean,
    val items: List<AccountItem>,
) {

    fun contains(text: String): Boolean {
        return items.any { it.contains(text) }
    }
}
