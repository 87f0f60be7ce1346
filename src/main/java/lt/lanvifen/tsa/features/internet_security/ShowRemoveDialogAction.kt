/*
 * Click action for a domain row. It opens the removal dialog and records that row's domain as the
 * one to remove.
 */
package lt.lanvifen.tsa.features.internet_security

import androidx.compose.runtime.MutableState

class ShowRemoveDialogAction(
	private val domain: String,
	private val isDialogShowing: MutableState<Boolean>,
	private val domainToRemove: MutableState<String>
) :
    () -> Unit {
    override fun invoke() {
        isDialogShowing.value = true
        domainToRemove.value = domain
    }
}
