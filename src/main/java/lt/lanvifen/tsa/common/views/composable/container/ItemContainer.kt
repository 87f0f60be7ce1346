/*
 * Wraps any column content in a full-width box with a tinted background and a one-dp border, and
 * pads that content inside it. It also animates the box's size when the content grows or shrinks.
 * Colors come in as resource ids and are resolved with colorResource during composition. A preview
 * renders it around an input item, a spacer and a settings item.
 */
package lt.lanvifen.tsa.common.views.composable.container

import androidx.annotation.ColorRes
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.views.composable.SettingsInputItem
import lt.lanvifen.tsa.common.views.composable.button.SettingsItem
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer

@Composable
fun ItemContainer(
    modifier: Modifier = Modifier,
    horizontalPaddingValues: Dp = 14.dp,
    verticalPaddingValue: Dp = 14.dp,
    @ColorRes backgroundColor: Int = R.color.grey100,
    @ColorRes borderColor: Int = R.color.grey300,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The caller's modifier is applied first, so its constraints sit outside the box. Background
    // and border come before padding so they span the padded area. animateContentSize comes last
    // and animates the inner content's size changes.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(backgroundColor))
            .border(1.dp, colorResource(borderColor))
            .padding(horizontal = horizontalPaddingValues, vertical = verticalPaddingValue)
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = content
    )
}

@Composable
@Preview
private fun PreviewItemContainer() {
    // Uses the default fourteen-dp padding and grey colors.
    ItemContainer() {
        SettingsInputItem(
            title = "Any title",
            text = "Some text",
            onClicked = {}
        )
        VerticalSpacer(
            height = 20.dp
        )
        SettingsItem(
            text = "",
            icon = R.drawable.ic_menu_mode,
            onClick = {}
        )
    }
}
