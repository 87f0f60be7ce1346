/*
 * Draws a full-width outlined, clickable button whose colors come from a CustomButtonStyle and
 * change with press and enabled state. One interaction source feeds both the click handling and
 * the pressed flag, so each press recomposes the button with new color resource IDs. When the
 * button is disabled, changeAlphaOnDisabled chooses between fading the whole button in the style's
 * colors and showing it fully opaque in grey.
 */
package lt.lanvifen.tsa.common.views.composable.button

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.utils.theme.bodyMedium

@Composable
fun CustomOutlinedButton(
    modifier: Modifier = Modifier,
    title: String,
    style: CustomButtonStyle = CustomButtonStyle.Red,
    enabled: Boolean = true,
    changeAlphaOnDisabled: Boolean = true,
    onClicked: () -> Unit
) {
    // remember keeps the same source across recompositions. It must be the same source passed to
    // clickable below, or isPressed would never become true.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed = interactionSource.collectIsPressedAsState()

    // Example: the Red style, enabled and pressed, gives a grey400 border, text_primary text and a
    // grey200 background. Disabled with changeAlphaOnDisabled false, it gives a grey400 border and
    // grey400 text over a transparent background at full alpha.
    val borderColor = when {
        enabled && !isPressed.value -> style.borderColor
        !enabled && changeAlphaOnDisabled -> style.borderColor
        else -> R.color.grey400
    }

    val textColor = when {
        enabled && !isPressed.value -> style.textColor
        enabled && isPressed.value -> R.color.text_primary
        !enabled && changeAlphaOnDisabled -> style.textColor
        else -> R.color.grey400
    }

    // A disabled button keeps the normal background whatever the press state.
    val backgroundColor = when {
        isPressed.value && enabled -> style.pressedBackgroundColor
        else -> style.backgroundColor
    }

    // Alpha comes first so that the 0.3 fade covers the border, background and text. Padding comes
    // last so that the 16dp inset lies inside the border, background and click area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .alpha(if (!enabled && changeAlphaOnDisabled) 0.3f else 1.0f)
            .border(
                width = 1.dp,
                color = colorResource(id = borderColor)
            )
            .clickable(
                interactionSource = interactionSource,
                indication = @Suppress("DEPRECATION_ERROR") rememberRipple(bounded = true),
                enabled = enabled,
                onClick = onClicked
            )
            .background(
                color = colorResource(id = backgroundColor)
            )
            .padding(
                horizontal = 16.dp,
                vertical = 16.dp,
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            color = colorResource(id = textColor),
            textAlign = TextAlign.Center,
            style = t2Style.bodyMedium,
        )
    }
}

/**
 * The previews pass an empty click handler. This one uses a long title to show the text wrapping
 * inside the centered row.
 */
@Preview(name = "String")
@Composable
private fun PreviewOutlinedButtonRed() {
    CustomOutlinedButton(
        title = "preview long text long text long text long text long text long text 12",
        style = CustomButtonStyle.Red
    ) {

    }
}

@Preview(name = "String with background")
@Composable
private fun PreviewOutlinedButtonWithBackground() {
    CustomOutlinedButton(
        title = "Save settings",
        style = CustomButtonStyle.Grey
    ) {

    }
}
