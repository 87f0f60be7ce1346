/*
 * Immutable screen state; the presenter replaces it using copy(gm = ...).
 */
package lt.lanvifen.tsa.features.invoices

import lt.lanvifen.tsa.features.global_messages.data.local.model.GlobalMessageItem

data class AccountsViewState(
    val gm: List<GlobalMessageItem> = emptyList(),
)
