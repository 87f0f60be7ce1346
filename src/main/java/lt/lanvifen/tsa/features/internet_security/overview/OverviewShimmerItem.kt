/*
 * Draws one loading placeholder row, 123 dp tall, animated by the shimmer instance that the list
 * shares across all placeholder rows.
 */
package lt.lanvifen.tsa.features.internet_security.overview

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.Shimmer

internal class OverviewShimmerItem(
    private val shimmerInstance: Shimmer,
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        ShimmerItem(
            123.dp,
            shimmerInstance,
        )
    }
}
