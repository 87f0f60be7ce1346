/*
 * Closes the dialog, then hands the pending domain to the add callback.
 */
package lt.lanvifen.tsa.features.internet_security.overview

import androidx.compose.runtime.MutableState

private class AddDomainAction(
    private val onAddDomain: (domain: String) -> Unit,
    private val isDialogShowing: MutableState<Boolean>,
    private val domainToAdd: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        isDialogShowing.value = false
        // The domain is read when the action runs, not when it was built.
        onAddDomain(domainToAdd.value)
    }
}
