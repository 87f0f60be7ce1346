/*
 * Builds the overview list's rows from the view-model state and the paged items, choosing among
 * placeholders, an error dialog, the loaded items and an empty message. Placeholders and items
 * depend on separate checks, so both can appear at once; the paging refresh state picks the main
 * branch. The dialog flag and pending domain are only passed on to each list item, which sets them
 * when unblock is tapped. A spacer row always comes last.
 */
package lt.lanvifen.tsa.features.internet_security.overview

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.valentinilk.shimmer.Shimmer
import lt.lanvifen.tsa.common.services.sync.Error
import lt.lanvifen.tsa.common.utils.dialogs.GenericDialogs

private class OverviewLazyColumnContent(
    private val state: InternetSecurityOverviewViewModel.ViewData,
    private val lazyPagingItems: LazyPagingItems<InternetSecurityOverviewItem>,
    private val context: Context,
    private val shimmerInstance: Shimmer,
    private val isDialogShowing: MutableState<Boolean>,
    private val domainToAdd: MutableState<String>,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // Ten placeholders show while either the view model or the paging refresh is loading. For
        // example, loading=true with refresh NotLoading gives ten shimmers followed by the loaded
        // items.
        if (state.loading || lazyPagingItems.loadState.refresh is LoadState.Loading) {
            lazyColumn.items(10) {
                OverviewShimmerItem(shimmerInstance).run { Content(it) }
            }
        }
        when (lazyPagingItems.loadState.refresh) {
            is LoadState.Error -> {
                // Only failures of type Error show a dialog; any other error shows nothing. The
                // dialog opens once, when the item enters the list, not on each rebuild of it.
                if ((lazyPagingItems.loadState.refresh as LoadState.Error).error is Error) {
                    lazyColumn.item {
                        LaunchedEffect(Unit) {
                            GenericDialogs.showDialogError(
                                context,
                                ((lazyPagingItems.loadState.refresh as LoadState.Error).error as Error).getLocalizedMessage(
                                    context
                                )
                            )
                        }
                    }
                }
            }
            is LoadState.Loading -> {}
            is LoadState.NotLoading -> {
                lazyColumn.items(lazyPagingItems.itemCount) {
                    OverviewListItem(lazyPagingItems, isDialogShowing, domainToAdd).run {
                        Content(it)
                    }
                }
                // The empty row needs both zero items and a finished view-model load, so it never
                // shows beneath the shimmers.
                if (lazyPagingItems.itemCount == 0 && !state.loading) {
                    lazyColumn.item { ComposableSingletonsInternetSecurityOverviewFragment.emptyIncidentsItem(this) }
                }
            }
        }
        lazyColumn.item { ComposableSingletonsInternetSecurityOverviewFragment.listEndSpacerItem(this) }
    }
}
