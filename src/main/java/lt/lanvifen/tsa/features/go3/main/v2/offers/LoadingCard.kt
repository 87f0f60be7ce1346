package lt.lanvifen.tsa.features.go3.main.v2.offers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.views.composable.util.shimmerTheme

/**
 * Placeholder card of the offers grid while the offers load: a shimmering grey block, like the
 * loading tabs above it.
 */
@Composable
fun LoadingCard(modifier: Modifier = Modifier) {
    val shimmer = rememberShimmer(shimmerBounds = ShimmerBounds.Window, shimmerTheme)
    Box(
        modifier = modifier
            .height(240.dp)
            .shimmer(shimmer)
            .background(colorResource(R.color.grey400))
    )
}
