/*
 * Span lambda that ignores the index and gives every grid item exactly one cell.
 */
package lt.lanvifen.tsa.features.offers.v2.grid

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.runtime.Stable

@Stable
private val SingleLineSpan: LazyGridItemSpanScope.(Int) -> GridItemSpan = {
    GridItemSpan(1)
}
