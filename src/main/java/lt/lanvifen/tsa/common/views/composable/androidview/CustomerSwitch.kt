/*
 * Embeds a full-width PhoneSelectionSpinner in Compose; on each update pass it calls the optional
 * update callback, then launches the optional suspend effect.
 */
package lt.lanvifen.tsa.common.views.composable.androidview

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.launch
import lt.lanvifen.tsa.features.account_selection.PhoneSelectionSpinner

@Composable
fun CustomerSwitch(
    update: ((PhoneSelectionSpinner) -> Unit)? = null,
    effect: (suspend (PhoneSelectionSpinner) -> Unit)? = null
) {
    val coroutineScope = rememberCoroutineScope()
    // Update runs after creation and again when state it reads changes, so effect may start many
    // times, each in a coroutine cancelled when this leaves composition.
    AndroidView(
        factory = { PhoneSelectionSpinner(it) },
        modifier = Modifier.fillMaxWidth(),
        update = { view ->
            update?.invoke(view)
            coroutineScope.launch { effect?.invoke(view) }
        }
    )
}
