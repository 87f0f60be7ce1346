/*
 * Shows a tooltip row with a tinted info icon followed by text, inside an ItemContainer. The
 * container's own padding is set to zero, so the Row's 15.dp padding is the only inset. The icon
 * colour can be changed through a colour resource id, and the text always uses the primary text
 * colour.
 */
package lt.lanvifen.tsa.common.views.composable

import androidx.annotation.ColorRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.theme.calloutRegular
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.views.composable.container.ItemContainer
import lt.lanvifen.tsa.common.views.composable.util.HorizontalSpacer

/**
 * iconColor is a colour resource id, not a Color, and defaults to R.color.blue.
 */
@Composable
fun ToolTipView(
    text: String,
    @ColorRes iconColor: Int = R.color.blue
) {
    ItemContainer(
        horizontalPaddingValues = 0.dp,
        verticalPaddingValue = 0.dp
    ) {
        // mergeDescendants makes the icon and text one accessibility node; because the icon has a
        // null contentDescription, only the text is announced.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(15.dp)
                .semantics(mergeDescendants = true) { },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // ColorFilter.tint recolours the whole drawable with the resolved iconColor.
            Image(
                painter = painterResource(id = R.drawable.ic_info_new),
                contentDescription = null,
                colorFilter = ColorFilter.tint(colorResource(id = iconColor))
            )
            HorizontalSpacer(12.dp)
            // fillMaxWidth with TextAlign.Left keeps text left-aligned across the width left after
            // the icon and 12.dp spacer; the explicit 20.sp lineHeight takes precedence over the
            // one in calloutRegular.
            Text(
                text = text,
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(id = R.color.text_primary),
                textAlign = TextAlign.Left,
                lineHeight = 20.sp,
                style = t2Style.calloutRegular
            )
        }
    }
}

/**
 * The preview relies on the default blue icon colour.
 */
@Preview
@Composable
private fun ToolTipViewPreview() {
    ToolTipView(text = "Pranešimus bet kada galėsite išjungti savo įrenginio nustatymuose.")
}
