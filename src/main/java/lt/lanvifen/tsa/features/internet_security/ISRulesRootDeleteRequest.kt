/*
 * Stores the interval chosen for deletion and opens the delete dialog by writing two MutableState
 * holders that the caller owns.
 */
package lt.lanvifen.tsa.features.internet_security

import androidx.compose.runtime.MutableState
import lt.lanvifen.tsa.common.data_models.security.InternetSecurityExceptionInterval

class ISRulesRootDeleteRequest(
    private val intervalToDelete: MutableState<InternetSecurityExceptionInterval?>,
    private val isDeleteDialogOpen: MutableState<Boolean>
) : (InternetSecurityExceptionInterval) -> Unit {
    /**
     * The interval is stored before the flag is raised, and each call replaces the interval stored
     * before.
     */
    override fun invoke(it: InternetSecurityExceptionInterval) {
        intervalToDelete.value = it
        isDeleteDialogOpen.value = true
    }
}
