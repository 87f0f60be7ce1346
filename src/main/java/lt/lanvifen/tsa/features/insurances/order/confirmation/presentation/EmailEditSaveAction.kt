/*
 * Commits an email edit; unlike the revert path, the save callback runs first, before the field
 * collapses and focus clears.
 */
package lt.lanvifen.tsa.features.insurances.order.confirmation.presentation

import androidx.compose.ui.focus.FocusManager

internal class EmailEditSaveAction(
    private val onSaveEmail: () -> Unit,
    private val toggleExpanded: (Boolean) -> Unit,
    private val focusManager: FocusManager
) : () -> Unit {
    override fun invoke() {
        onSaveEmail()
        toggleExpanded(false)
        focusManager.clearFocus()
    }
}
