/*
 * Span for the show-more cell: two cells when expanded or of BUTTON type, otherwise one, matching
 * the one-cell grid button.
 */
package lt.lanvifen.tsa.features.offers.v2.grid

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class ShowMoreSpan(
    private val showMore: OfferShowMoreItem
) : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(
        if (showMore.isShowingMore || showMore.type == OfferShowMoreItem.Type.BUTTON) {
            2
        } else {
            1
        }
    )
}
