package lt.lanvifen.tsa.features.internet_security

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import lt.lanvifen.tsa.common.data_models.security.InternetSecurityExceptionInterval

@Composable
fun ISRulesList(
    state: InternetSecurityRulesViewModel.ViewData,
    onDelete: (InternetSecurityExceptionInterval) -> Unit,
    onSaveInterval: (InternetSecurityExceptionInterval) -> Unit,
    onAddIntervalClick: () -> Unit,
    onEditClick: (InternetSecurityExceptionInterval) -> Unit,
    onCancelEdit: () -> Unit,
    onCancelCreate: () -> Unit,
    onSaveEdit: (InternetSecurityExceptionInterval, InternetSecurityExceptionInterval) -> Unit
) = with(state) {
    val shimmerInstance = rememberShimmer(shimmerBounds = ShimmerBounds.Window)
    val listState = rememberLazyListState()
    // A single requester and coroutine scope are handed to every interval row and to the bottom
    // creation view, so they all share this one BringIntoViewRequester.
    val requester = remember { BringIntoViewRequester() }
    val coroutineScope = rememberCoroutineScope()

    LazyColumn(
        state = listState,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The header and footer are always present, even when intervals is empty.
        item {
            ISRulesListHeader()
        }

        // Unlike the rows below, the top creation view is shown whether or not loading is true.
        if (displayTopCreationView) {
            item { ISRulesListTopCreationView(onSaveInterval) }
        }

        // Placeholder rows while the intervals are loading
        if (loading) {
            // All five placeholder rows share one shimmer instance.
            items(5) { ISRulesListShimmerItem(shimmerInstance) }
        } else {
            items(intervals) { interval ->
                ISRulesListIntervalItem(
                    interval,
                    state,
                    requester,
                    onCancelEdit,
                    coroutineScope,
                    onSaveEdit,
                    onEditClick,
                    onDelete
                )
            }

            // The create button and bottom creation view are added only once loading ends, so
            // while loading they are hidden even if their flags are set.
            if (displayCreateButton) {
                item { ISRulesListCreateButton(onAddIntervalClick) }
            }

            if (displayBottomCreationView) {
                item {
                    ISRulesListBottomCreationView(
                        requester,
                        onSaveInterval,
                        onCancelCreate,
                        coroutineScope
                    )
                }
            }
        }

        item { ISRulesListFooter() }
    }
}
