package lt.lanvifen.tsa.features.internet_security

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import kotlinx.coroutines.CoroutineScope
import lt.lanvifen.tsa.common.data_models.security.InternetSecurityExceptionInterval

/**
 * List item showing the interval selector for a new interval, scrolled into view whenever its size
 * changes.
 */
internal class IntervalSelectorItem(
    private val bringIntoViewRequester: BringIntoViewRequester,
    private val onSaveInterval: Function1<InternetSecurityExceptionInterval, Unit>,
    private val onCancelCreate: Function0<Unit>,
    private val `$dirty`: Int,
    private val coroutineScope: CoroutineScope,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        `$this$item`: LazyItemScope,
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        // Skipped entirely when the change bits show nothing changed and the composer allows
        // skipping.
        if ((`$changed` and 81) == 16 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1490441949,
                    `$changed`,
                    -1,
                    "lt.lanvifen.tsa.features.internet_security.ISRulesList.<anonymous>.<anonymous> (InternetSecurityRulesFragment.kt:301)"
                )
            }
            // Scroll the new interval selector into view whenever its size changes
            val modifier: Modifier = Modifier.bringIntoViewRequester(bringIntoViewRequester)
                .onSizeChanged(
                    IntervalSelectorSizeChanged(
                        coroutineScope,
                        bringIntoViewRequester
                    )
                )
            // The changed value mixes bits shifted out of $dirty with fixed bits; changing the
            // selector's parameter order requires updating these shifts and masks.
            ISIntervalSelector(
                modifier,
                null,
                true,
                onSaveInterval,
                onCancelCreate,
                `$composer`,
                (`$dirty` shl 3 and 7168) or 432 or (`$dirty` shr 6 and 57344),
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
