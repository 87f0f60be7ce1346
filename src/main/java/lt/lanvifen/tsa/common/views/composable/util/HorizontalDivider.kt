package lt.lanvifen.tsa.common.views.composable.util

import androidx.annotation.ColorRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import lt.lanvifen.tsa.R

/**
 * Full-width line of the given colour resource and height.
 */
@Composable
fun HorizontalDivider(
    modifier: Modifier = Modifier,
    @ColorRes color: Int = R.color.grey400,
    height: Dp = 1.dp
) = Box(
    modifier
        .fillMaxWidth()
        .height(height)
        .background(colorResource(color))
)
