/*
 * Renders one loaded paged item with animated placement; tapping unblock opens the add-domain
 * dialog with that item's domain.
 */
package lt.lanvifen.tsa.features.internet_security.overview

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems

@OptIn(ExperimentalFoundationApi::class)
internal class OverviewListItem(
    private val lazyPagingItems: LazyPagingItems<InternetSecurityOverviewItem>,
    private val isDialogShowing: MutableState<Boolean>,
    private val domainToAdd: MutableState<String>,
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        // Reading an index may make paging load more; the non-null assertion throws on a null
        // placeholder slot.
        with(lazyPagingItems[index]!!) {
            // Kept across recompositions until the states or the item change; it ignores its
            // argument and stores the captured item's domain.
            val onUnblockClick: (InternetSecurityOverviewItem) -> Unit =
                remember(isDialogShowing, domainToAdd, this) {
                    {
                        isDialogShowing.value = true
                        domainToAdd.value = this.domain
                    }
                }
            OverviewItemView(
                this,
                onUnblockClick,
                Modifier.animateItemPlacement(),
            )
        }
    }
}
