package lt.lanvifen.tsa.features.offers.v2.grid

import androidx.compose.runtime.Stable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/**
 * Light gray line drawn along the bottom edge of a grid item.
 */
@Stable
private val GridItemDivider: DrawScope.() -> Unit = {
    val dividerWidth = 1.dp.toPx()

    drawLine(
        color = Color.LightGray,
        // Shifted up by half the stroke width so the whole line stays inside the bounds.
        start = Offset(
            x = 0f,
            y = size.height - dividerWidth / 2f,
        ),
        end = Offset(
            x = size.width,
            y = size.height - dividerWidth / 2f,
        ),
        strokeWidth = dividerWidth
    )
}
