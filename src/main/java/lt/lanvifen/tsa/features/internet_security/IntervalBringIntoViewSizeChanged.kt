/*
 * Size-change callback that launches IntervalBringIntoViewCoroutine in the given scope on every
 * call, so the element linked to the requester is brought into view after it resizes.
 */
package lt.lanvifen.tsa.features.internet_security

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
internal class IntervalBringIntoViewSizeChanged(
    private val coroutineScope: CoroutineScope,
    private val bringIntoViewRequester: BringIntoViewRequester,
) : Function1<IntSize, Unit> {
    override fun invoke(it: IntSize) {
        // Each call starts a new coroutine, and earlier ones are not cancelled.
        coroutineScope.launch(block = IntervalBringIntoViewCoroutine(bringIntoViewRequester))
    }
}
