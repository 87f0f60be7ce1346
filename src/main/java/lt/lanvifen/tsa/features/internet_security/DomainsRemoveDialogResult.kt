/*
 * Handles the remove-confirmation result: the dialog flag is always cleared, and only when
 * confirmed is the current domainToRemove value passed to onRemoveDomain.
 */
package lt.lanvifen.tsa.features.internet_security

import androidx.compose.runtime.MutableState

private class DomainsRemoveDialogResult(
    private val onRemoveDomain: (String) -> Unit,
    private val isDialogShowing: MutableState<Boolean>,
    private val domainToRemove: MutableState<String>
) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        isDialogShowing.value = false
        if (confirmed) {
            onRemoveDomain(domainToRemove.value)
        }
    }
}
