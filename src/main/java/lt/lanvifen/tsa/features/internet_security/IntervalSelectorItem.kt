/*
 * Lazy-list item that shows an ISIntervalSelector for creating a new interval and keeps it brought
 * into view. The same BringIntoViewRequester is attached to the selector's modifier and also given
 * to IntervalSelectorSizeChanged. Each time the selector's measured size changes, that callback
 * launches a coroutine in coroutineScope that calls bringIntoView. The save action is routed to
 * onSaveInterval and the cancel action to onCancelCreate.
 */
package lt.lanvifen.tsa.features.internet_security

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import kotlinx.coroutines.CoroutineScope
import lt.lanvifen.tsa.common.data_models.security.InternetSecurityExceptionInterval

@OptIn(ExperimentalFoundationApi::class)
internal class IntervalSelectorItem(
    private val bringIntoViewRequester: BringIntoViewRequester,
    private val onSaveInterval: Function1<InternetSecurityExceptionInterval, Unit>,
    private val onCancelCreate: Function0<Unit>,
    private val coroutineScope: CoroutineScope,
) {
    @Composable
    operator fun invoke(
        `$this$item`: LazyItemScope,
    ) {
        // Scroll the new interval selector into view whenever its size changes
        val modifier: Modifier = Modifier.bringIntoViewRequester(bringIntoViewRequester)
            .onSizeChanged(
                IntervalSelectorSizeChanged(
                    coroutineScope,
                    bringIntoViewRequester
                )
            )
        // The modifier must reach the selector, or the requester has no element to bring into
        // view.
        ISIntervalSelector(
            modifier,
            null,
            true,
            onSaveInterval,
            onCancelCreate
        )
    }
}
