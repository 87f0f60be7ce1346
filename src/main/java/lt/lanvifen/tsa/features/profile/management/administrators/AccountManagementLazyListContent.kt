/*
 * Builds the administrators list inside a lazy column; as a function over LazyListScope, it can be
 * passed wherever list content is expected. A search row comes first in every case, followed
 * either by an empty-state placeholder or by one row per visible item, each with an 8 dp gap under
 * it.
 */
package lt.lanvifen.tsa.features.profile.management.administrators

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.unit.dp
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer

internal class AccountManagementLazyListContent(
    private val visibleItems: List<AdministratorsViewModel.AccountManagementItem>,
    private val fragment: AdministratorsFragment,
    private val aliasClickListener: (AdministratorsViewModel.AccountManagementItem) -> Unit,
    private val deleteClickListener: (AdministratorsViewModel.AccountManagementUserItem) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        with(lazyColumn) {
            item {
                fragment.SearchItem()
                VerticalSpacer(height = 20.dp)
            }

            // An empty list adds exactly one more entry, so the column then holds two: the search
            // row and the placeholder.
            if (visibleItems.isEmpty()) {
                item {
                    VerticalSpacer(height = 30.dp)
                    fragment.EmptyViewContainer()
                }
            } else {
                // Rows are looked up by index and have no key, so three items give four entries:
                // the search row plus indices 0 to 2, each passed both click callbacks unchanged.
                items(count = visibleItems.size,
                      itemContent = { index ->
                        val item = visibleItems[index]
                        AccountManagementItemView(
                            item = item,
                            aliasClickListener = aliasClickListener,
                            deleteClickListener = deleteClickListener
                        )
                        VerticalSpacer(height = 8.dp)
                    })
            }
        }
    }
}
