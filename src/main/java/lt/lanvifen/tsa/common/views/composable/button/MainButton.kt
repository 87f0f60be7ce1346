/*
 * Draws a full-width clickable text button in Jetpack Compose, taking its colors from color
 * resources and its size from the small flag. The background and text color defaults depend on
 * enabled, so a disabled button turns light grey unless the caller passes its own colors. Two
 * previews show the enabled button in night mode and the disabled one in the default mode.
 */
package lt.lanvifen.tsa.common.views.composable.button

import android.content.res.Configuration
import androidx.annotation.ColorRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import lt.lanvifen.tsa.R

/**
 * Default values are evaluated in parameter order, so the color defaults can read enabled, which
 * is declared before them; passing an explicit color ignores enabled for that color.
 */
@Composable
fun MainButton(
    title: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    @ColorRes backgroundColorRes: Int = if (enabled) R.color.grey900 else R.color.grey300,
    @ColorRes borderColorRes: Int? = null,
    @ColorRes textColorRes: Int = if (enabled) R.color.grey100 else R.color.grey500,
    small: Boolean = false,
    onClicked: () -> Unit
) {
    // With small set, padding is 12dp and text is 14sp; otherwise they are 16dp and 16sp.
    val padding = if (small) 12.dp else 16.dp
    val textSize = if (small) 14.sp else 16.sp
    // With a border color, a 1dp stroke is drawn on a 1dp rounded shape; without one, the row is
    // clipped to the same shape.
    val borderModifier = when {
        borderColorRes != null -> Modifier.border(
            border = BorderStroke(1.dp, colorResource(id = borderColorRes)),
            shape = RoundedCornerShape(1.dp)
        )
        else -> Modifier.clip(shape = RoundedCornerShape(1.dp))
    }

    // Padding comes last in the chain, so the background also fills the padded area; with enabled
    // false, clickable ignores taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                enabled = enabled,
                onClick = { onClicked() }
            )
            .then(borderModifier)
            .background(color = colorResource(id = backgroundColorRes))
            .padding(
                horizontal = padding,
                vertical = padding
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            color = colorResource(id = textColorRes),
            fontSize = textSize,
            fontFamily = FontFamily(Font(R.font.sans_medium)),
            textAlign = TextAlign.Center
        )
    }
}

@Composable
@Preview(showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
private fun PreviewMainButtonNight() {
    // The long title shows how centered text wraps across the full width.
    MainButton(
        title = "preview long text long text long",
        onClicked = {}
    )
}

@Composable
@Preview(showSystemUi = true)
private fun PreviewMainButton() {
    MainButton(
        title = "preview long text long text long",
        enabled = false,
        onClicked = {}
    )
}
