/*
 * Size-change callback that launches IntervalSelectorBringIntoViewCoroutine in the given scope on
 * every call, so the selector is brought into view after it resizes.
 */
package lt.lanvifen.tsa.features.internet_security

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
internal class IntervalSelectorSizeChanged(
    private val coroutineScope: CoroutineScope,
    private val bringIntoViewRequester: BringIntoViewRequester,
) : Function1<IntSize, Unit> {
    /**
     * Each call starts a new coroutine, and earlier ones are not cancelled.
     */
    override fun invoke(it: IntSize) {
        coroutineScope.launch(block = IntervalSelectorBringIntoViewCoroutine(bringIntoViewRequester))
    }
}
