/*
 * Builds the item lambda for a lazy list of exception intervals, picking for each row either an
 * editing selector or a plain interval row. The lambda reads items[index], so the item count given
 * to the lazy list must match items or the lookup throws. Caller callbacks are wrapped in small
 * objects bound to each row's interval. The single shared BringIntoViewRequester and the coroutine
 * scope go only to the row being edited.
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

/**
 * The opt-in covers the experimental bring-into-view modifier. The function itself is not
 * composable; only the lambda it returns is.
 */
@OptIn(ExperimentalFoundationApi::class)
// Row content for the rules list: the interval being edited shows the selector, the others a plain row.
@Suppress("FunctionName")
fun ISRulesListItemContent(
    items: List<InternetSecurityExceptionInterval>,
    state: InternetSecurityRulesViewModel.ViewData,
    bringIntoViewRequester: BringIntoViewRequester,
    onCancelEdit: () -> Unit,
    coroutineScope: CoroutineScope,
    onSaveEdit: (InternetSecurityExceptionInterval, InternetSecurityExceptionInterval) -> Unit,
    onEditClick: (InternetSecurityExceptionInterval) -> Unit,
    onDelete: (InternetSecurityExceptionInterval) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    items[index].let { interval ->
        if (state.editableInterval == interval) {
            // Chosen when the row equals state.editableInterval under ==. If several items are
            // equal to it, each one renders a selector, and they all share the one requester.
            ISIntervalSelector(
                modifier = Modifier
                    .bringIntoViewRequester(bringIntoViewRequester)
                    .onSizeChanged(
                        IntervalBringIntoViewSizeChanged(
                            coroutineScope = coroutineScope,
                            bringIntoViewRequester = bringIntoViewRequester
                        )
                    ),
                editableInterval = interval,
                showCancel = true,
                onSaveInterval = IntervalEditSaveCallback(
                    onSaveEdit = onSaveEdit,
                    interval = interval
                ),
                onCancelEdit = onCancelEdit,
            )
        } else {
            ISRuleInterval(
                item = interval,
                onEditClick = IntervalEditClickCallback(
                    onEditClick = onEditClick,
                    interval = interval
                ),
                onDelete = IntervalDeleteClickCallback(
                    onDelete = onDelete,
                    interval = interval,
                )
            )
        }
    }
}
