/*
 * Draws one 42 dp high placeholder row per call, and every row shares the one Shimmer instance
 * passed in.
 */
package lt.lanvifen.tsa.features.internet_security

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.Shimmer

class ShimmerListItem(private val shimmer: Shimmer) {
    @Composable
    operator fun invoke(item: LazyItemScope, index: Int) {
        ShimmerItem(shimmerInstance = shimmer, height = 42.dp)
    }
}
