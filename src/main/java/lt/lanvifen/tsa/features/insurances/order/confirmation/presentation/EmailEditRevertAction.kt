/*
 * Cancels an email edit: the field collapses, focus is dropped, and only then does the caller's
 * revert callback run.
 */
package lt.lanvifen.tsa.features.insurances.order.confirmation.presentation

import androidx.compose.ui.focus.FocusManager

internal class EmailEditRevertAction(
    private val toggleExpanded: (Boolean) -> Unit,
    private val focusManager: FocusManager,
    private val onRevertEmail: () -> Unit
) : () -> Unit {
    override fun invoke() {
        toggleExpanded(false)
        focusManager.clearFocus()
        onRevertEmail()
    }
}
