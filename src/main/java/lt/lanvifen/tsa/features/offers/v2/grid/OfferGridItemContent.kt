/*
 * Returns an itemContent lambda that renders offers[idx] as a GridItem, giving every cell the same
 * click callback.
 */
package lt.lanvifen.tsa.features.offers.v2.grid

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

private fun OfferGridItemContent(
    offers: List<OfferGridItem>,
    onOfferButtonClick: (OfferGridItem) -> Unit,
): @Composable LazyGridItemScope.(Int) -> Unit = { idx ->
    GridItem(
        item = offers[idx],
        onOfferButtonClick = onOfferButtonClick
    )
}
