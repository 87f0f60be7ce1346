/*
 * Closes the dialog by clearing the shared flag; no domain is added or changed.
 */
package lt.lanvifen.tsa.features.internet_security.overview

import androidx.compose.runtime.MutableState

private class DismissDialogAction(
    private val isDialogShowing: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        isDialogShowing.value = false
    }
}
