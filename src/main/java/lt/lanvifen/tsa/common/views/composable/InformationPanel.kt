/*
 * Draws an informational note: a blue info icon beside a text, inside an ItemContainer with a grey
 * background and border by default. The colors and paddings are passed through to ItemContainer
 * unchanged.
 */
package lt.lanvifen.tsa.common.views.composable

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.utils.theme.calloutRegular
import lt.lanvifen.tsa.common.views.composable.container.ItemContainer
import lt.lanvifen.tsa.common.views.composable.util.HorizontalSpacer

/**
 * backgroundColor and borderColor are color resource ids, not Color values. Both paddings default
 * to 12dp, and informationalText is required.
 */
@Composable
fun InformationPanel(
    backgroundColor: Int = R.color.grey200,
    borderColor: Int = R.color.grey300,
    horizontalPaddingValues: Dp = 12.dp,
    verticalPaddingValue: Dp = 12.dp,
    informationalText: String
) {
    ItemContainer(
        horizontalPaddingValues = horizontalPaddingValues,
        verticalPaddingValue = verticalPaddingValue,
        backgroundColor = backgroundColor,
        borderColor = borderColor,
        content = {
            Row(verticalAlignment = Alignment.Top) {
                // Top alignment keeps the icon level with the first line when the text wraps. The
                // null description marks the icon as decorative.
                Icon(painter = painterResource(id = R.drawable.ic_info_new), contentDescription = null, tint = colorResource(id = R.color.blue))
                HorizontalSpacer(width = 8.dp)
                // Without a width modifier, the Text gets the row width left after the icon and
                // the 8dp spacer, and it wraps inside that width.
                Text(
                    text = informationalText,
                    color = colorResource(id = R.color.grey900),
                    style = t2Style.calloutRegular
                )
            }
        }
    )
}
