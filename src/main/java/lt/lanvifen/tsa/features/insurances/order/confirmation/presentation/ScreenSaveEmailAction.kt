/*
 * Handles a save at screen level and mirrors the revert action: it scrolls through the coroutine
 * scope, runs the save callback, then may reset the scroll-to-bottom flag.
 */
package lt.lanvifen.tsa.features.insurances.order.confirmation.presentation

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

internal class ScreenSaveEmailAction(
    private val coroutineScope: CoroutineScope,
    private val scrollState: ScrollState,
    private val onSaveEmail: () -> Unit,
    private val hasFocusState: MutableState<Boolean>,
    private val expandedState: MutableState<Boolean>,
    private val isKeyboardOpenState: State<Boolean>,
    private val shouldScrollToBottomState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The scroll is requested before the save callback runs, using the same 300L and
        // Int.MAX_VALUE arguments as the revert path.
        coroutineScope.scrollToPosition(
            300L,
            scrollState,
            Int.MAX_VALUE
        )

        onSaveEmail()

        // Any one of focus, collapse or an open keyboard returns early. Only the combination
        // unfocused, expanded and keyboard closed sets the flag to false.
        if (hasFocusState.value || !expandedState.value || isKeyboardOpenState.value) {
            return
        } else {
            shouldScrollToBottomState.value = false
        }
    }
}
