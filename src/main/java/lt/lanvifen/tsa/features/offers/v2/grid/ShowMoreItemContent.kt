/*
 * Picks the button shown in the show-more cell; a null onShowMoreButtonClick leaves either button
 * clickable but doing nothing.
 */
package lt.lanvifen.tsa.features.offers.v2.grid

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp

internal fun ShowMoreItemContent(
    showMore: OfferShowMoreItem,
    gridItemHeight: Dp,
    onShowMoreButtonClick: ((Boolean) -> Unit)?,
): @Composable LazyGridItemScope.() -> Unit = {
    if (
        showMore.type == OfferShowMoreItem.Type.GRID_ITEM &&
        !showMore.isShowingMore
    ) {
        // Collapsed GRID_ITEM case: sized to gridItemHeight, it sits in one cell and can only
        // request expansion.
        ShowMoreGridButton(
            titleRes = showMore.titleRes,
            gridItemHeight = gridItemHeight,
            onClick = remember(onShowMoreButtonClick) {
                { onShowMoreButtonClick?.invoke(true) }
            }
        )
    } else {
        // Other types, or once expanded: sends the inverse of isShowingMore, so true requests
        // collapse; keyed on showMore to stay current.
        ShowMoreLongButton(
            titleRes = showMore.titleRes,
            onClick = remember(onShowMoreButtonClick, showMore) {
                { onShowMoreButtonClick?.invoke(!showMore.isShowingMore) }
            }
        )
    }
}
