package lt.lanvifen.tsa.common.utils

import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import lt.lanvifen.tsa.R

/**
 * The 1 dp grey frame of boxes and cards.
 */
@Composable
fun Modifier.greyBorder(): Modifier = border(1.dp, colorResource(R.color.grey400))

/**
 * Applies [modifier] only when [condition] holds.
 */
@Composable
fun Modifier.conditional(condition: Boolean, modifier: @Composable Modifier.() -> Modifier): Modifier =
    if (condition) modifier() else this

/**
 * Clears the focus (and so hides the keyboard) on a tap that no child takes, and as soon as a
 * touch moves past the touch slop, i.e. on scrolling.
 */
fun Modifier.clearFocusOnTapAndScroll(focusManager: FocusManager): Modifier =
    pointerInput(focusManager) {
        detectTapGestures(onTap = { focusManager.clearFocus() })
    }.pointerInput(focusManager) {
        awaitEachGesture {
            val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
            while (true) {
                val change = awaitPointerEvent(PointerEventPass.Initial).changes
                    .firstOrNull { it.id == down.id } ?: break
                if ((change.position - down.position).getDistance() > viewConfiguration.touchSlop) {
                    focusManager.clearFocus()
                    break
                }
                if (!change.pressed) break
            }
        }
    }
