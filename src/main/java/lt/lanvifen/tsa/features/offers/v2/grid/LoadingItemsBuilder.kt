/*
 * Adds four LoadingGridItem cells to a lazy grid, with default spans and no keys.
 */
package lt.lanvifen.tsa.features.offers.v2.grid

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Stable

@Stable
private val LoadingItemsBuilder: LazyGridScope.() -> Unit = {
    items(
        count = 4,
        itemContent = { LoadingGridItem() }
    )
}
