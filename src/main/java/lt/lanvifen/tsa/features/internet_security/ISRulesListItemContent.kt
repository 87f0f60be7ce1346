package lt.lanvifen.tsa.features.internet_security

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import kotlinx.coroutines.CoroutineScope
import lt.lanvifen.tsa.common.data_models.security.InternetSecurityExceptionInterval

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
            // Only the row being edited attaches the shared BringIntoViewRequester. Its
            // size-change handler gets the same requester and coroutine scope.
            ISIntervalSelector(
                modifier = Modifier
                    .bringIntoViewRequester(bringIntoViewRequester)
                    .onSizeChanged(
                        ISRulesListSizeChanged(
                            coroutineScope = coroutineScope,
                            bringIntoViewRequester = bringIntoViewRequester
                        )
                    ),
                originalInterval = interval,
                showDelete = true,
                onSave = ISRulesListSaveEdit(
                    onSaveEdit = onSaveEdit,
                    interval = interval
                ),
                onCancel = onCancelEdit,
            )
        } else {
            // Every other row binds its edit and delete callbacks to its own interval, so the
            // handlers never need the list index.
            ISRuleInterval(
                interval = interval,
                onEditClick = ISRulesListEditClick(
                    onEditClick = onEditClick,
                    interval = interval
                ),
                onDelete = ISRulesListDeleteClick(
                    onDelete = onDelete,
                    interval = interval,
                )
            )
        }
    }
}
