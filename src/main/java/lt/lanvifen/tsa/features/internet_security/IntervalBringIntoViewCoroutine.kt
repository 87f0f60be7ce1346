/*
 * Suspending function object that asks the held BringIntoViewRequester to bring its element into
 * view; IntervalBringIntoViewSizeChanged launches it as a coroutine body.
 */
package lt.lanvifen.tsa.features.internet_security

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalFoundationApi::class)
internal class IntervalBringIntoViewCoroutine(
    private val bringIntoViewRequester: BringIntoViewRequester,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        bringIntoViewRequester.bringIntoView()
    }
}
