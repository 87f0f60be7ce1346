/*
 * Draws a fixed-size checkbox in any shape, whose fill, border and check mark follow the caller's
 * checked flag. It keeps no state of its own. A tap only reports the flipped value through
 * onValueChange, and the caller must pass the new checked value back for anything to change. The
 * border colour animates between the two colours, while the fill switches at once. Screen readers
 * get a Checkbox role plus a localized checked or not-checked state description.
 */
package lt.lanvifen.tsa.common.views.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import lt.lanvifen.tsa.R

/**
 * When checked, checkedColor is used for both the fill and the border; uncheckedColor is used only
 * for the border.
 */
@Composable
fun ShapeableCheckbox(
    checked: Boolean,
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    borderWidth: Dp = 1.dp,
    size: Dp = 24.dp,
    checkedColor: Color,
    uncheckedColor: Color,
    checkMarkColor: Color,
    onValueChange: (newValue: Boolean) -> Unit,
) {

    // This drives only the border; the fill below uses the target colour directly, so it changes
    // without a transition.
    val animatedColor by animateColorAsState(
        targetValue = if (checked) checkedColor else uncheckedColor
    )

    val density = LocalDensity.current
    val checkboxStateDescription = stringResource(
        if (checked) R.string.LblTalkBackChecked else R.string.LblTalkBackNotChecked
    )

    Box(
        modifier = modifier
            .size(size)
            .background(
                color = if (checked) checkedColor else Color.Unspecified,
                shape = shape
            )
            .border(
                width = borderWidth,
                color = animatedColor,
                shape = shape
            )
            .semantics {
                // This replaces the default spoken state, so the app's own checked and not-checked
                // strings are read aloud.
                stateDescription = checkboxStateDescription
            }
            .toggleable(
                value = checked,
                role = Role.Checkbox,
                onValueChange = onValueChange
            ),
        contentAlignment = Alignment.Center
    ) {

        // The check mark enters by sliding in from half the size to the left while widening from
        // the start edge over 200 ms. For a size of 24.dp that start offset is -12.dp, converted
        // to pixels with the captured density.
        AnimatedVisibility(
            visible = checked,
            enter = slideInHorizontally(
                animationSpec = tween(200),
                initialOffsetX = { with(density) { (size * -0.5f).roundToPx() } }
            ) + expandHorizontally(
                animationSpec = tween(200),
                expandFrom = Alignment.Start
            ),
            exit = fadeOut(),
        ) {
            // There is no content description, since the state is already announced through the
            // box's semantics.
            Icon(
                imageVector = Icons.Default.Check,
                contentDescription = null,
                tint = checkMarkColor,
            )
        }
    }
}
