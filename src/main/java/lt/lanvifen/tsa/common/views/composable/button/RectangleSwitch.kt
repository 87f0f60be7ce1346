/*
 * A square-cornered on/off switch for Compose that toggles by tap or by a horizontal drag of its
 * thumb. RectangleSwitch turns the thumb margin and the far thumb position into pixel anchors. It
 * builds a swipeable state from `checked`, `onCheckedChange` and an animation spec. It then stacks
 * toggle, accessibility and swipe handling on one Box. The swipe offset, kept as a State, goes
 * down to SwitchImpl, which paints the track in the checked or unchecked color and slides the
 * thumb to that offset. The preview keeps its own boolean so the switch can be flipped in the IDE.
 */
package lt.lanvifen.tsa.common.views.composable.button

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.LocalAbsoluteElevation
import androidx.compose.material.LocalElevationOverlay
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import lt.lanvifen.tsa.R

@Composable
fun RectangleSwitch(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    width: Dp = 42.dp,
    height: Dp = 20.dp,
    thumbColor: Color = colorResource(R.color.grey100),
    thumbWidth: Dp = 14.dp,
    thumbMargin: Dp = 3.dp,
    checkedTrackColor: Color = colorResource(R.color.green),
    uncheckedTrackColor: Color = colorResource(R.color.grey900),
    checked: Boolean,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onCheckedChange: (Boolean) -> Unit
) {
    // The left anchor is the margin in pixels, so the unchecked thumb sits one margin in from the
    // start edge; at density 2 the default 3.dp gives 6px.
    val thumbSpace = with(LocalDensity.current) { (thumbMargin).toPx() }
    // The right anchor leaves the thumb one margin short of the end: 42 - 14 - 3 = 25.dp, or 50px
    // at density 2, so the thumb's far edge lands at 39.dp.
    val thumbEnd = with(LocalDensity.current) { (width - thumbWidth - thumbMargin).toPx() }
    val swipeableState = rememberSwipeableStateFor(checked, onCheckedChange, T2SwitchDefaults.animationSpec)

    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    // The indication is null here because the ripple is drawn on the thumb, which shares this
    // interactionSource.
    val toggleableModifier = Modifier.toggleable(
        value = checked,
        interactionSource = interactionSource,
        indication = null,
        enabled = enabled,
        role = Role.Switch,
        onValueChange = onCheckedChange
    )
    // TalkBack reads this on/off text as the switch state, next to the Switch role.
    val stateDescriptionText = stringResource(
        if (checked) {
            R.string.LblTalkBackOn
        } else {
            R.string.LblTalkBackOff
        }
    )
    // Toggleable and swipeable use the same interactionSource, so a tap and a drag both feed the
    // thumb ripple. With anchors at 6px and 50px and a 0.5 threshold, letting go past 28px settles
    // on checked, and short of it on unchecked. Under RTL the drag direction is reversed. The 2.dp
    // padding goes outside the required size, so the touch area is larger than the drawn track.
    Box(
        modifier
            .then(toggleableModifier)
            .semantics {
                role = Role.Switch
                stateDescription = stateDescriptionText
            }
            .swipeable(
                state = swipeableState,
                anchors = mapOf(thumbSpace to false, thumbEnd to true),
                orientation = Orientation.Horizontal,
                enabled = enabled,
                reverseDirection = isRtl,
                interactionSource = interactionSource,
                thresholds = { _, _ -> FractionalThreshold(0.5f) },
                resistance = null
            )
            .wrapContentSize(Alignment.Center)
            .padding(2.dp)
            .requiredSize(width, height)
    ) {
        // The offset is passed as a State rather than a Float, so it is read inside the thumb's
        // offset lambda during layout.
        SwitchImpl(
            checked,
            thumbWidth,
            thumbColor,
            swipeableState.offset,
            interactionSource,
            checkedTrackColor,
            uncheckedTrackColor
        )
    }
}

/**
 * The color is picked only from `checked`, so the track does not blend while dragging; it switches
 * once the checked value changes.
 */
fun DrawScope.drawTrack(
    checked: Boolean,
    checkedTrackColor: Color,
    uncheckedTrackColor: Color
) {
    val color = if (checked) checkedTrackColor else uncheckedTrackColor
    drawRect(
        color = color
    )
}

/**
 * The track fills the whole box, and the thumb is drawn over it, moved by the pixel value in
 * `thumbValue`.
 */
@Composable
fun BoxScope.SwitchImpl(
    checked: Boolean,
    thumbWidth: Dp,
    thumbColor: Color,
    thumbValue: State<Float>,
    interactionSource: InteractionSource,
    checkedTrackColor: Color = colorResource(R.color.green),
    uncheckedTrackColor: Color = colorResource(R.color.base_black)
) {
    Canvas(
        modifier = Modifier
            .align(Alignment.Center)
            .fillMaxSize()
    ) {
        drawTrack(checked, checkedTrackColor, uncheckedTrackColor)
    }

    // Thumb
    val elevationOverlay = LocalElevationOverlay.current
    val absoluteElevation = LocalAbsoluteElevation.current
    // The elevation overlay tints the thumb only when its color equals the theme surface and an
    // overlay is provided; any other color is used as given.
    val resolvedThumbColor = if (thumbColor == MaterialTheme.colors.surface && elevationOverlay != null) {
        elevationOverlay.apply(thumbColor, absoluteElevation)
    } else {
        thumbColor
    }

    // The thumb starts at the center-start and is shifted by the rounded swipe offset. Its
    // unbounded 20.dp ripple follows the shared interactions.
    Spacer(
        modifier = Modifier
            .align(Alignment.CenterStart)
            .offset { IntOffset(thumbValue.value.roundToInt(), 0) }
            .indication(interactionSource, @Suppress("DEPRECATION_ERROR") rememberRipple(bounded = false, radius = 20.dp))
            .requiredSize(thumbWidth)
            .background(resolvedThumbColor, RectangleShape)
    )
}

@Composable
@Preview
fun T2SwitchPreview() {
    // The preview keeps its own state so the switch can be toggled in interactive preview.
    var isChecked by remember { mutableStateOf(false) }
    RectangleSwitch(
        checked = isChecked,
        onCheckedChange = {
            isChecked = it
        }
    )
}
