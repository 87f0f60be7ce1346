/*
 * Wraps clickable so that a tap is dropped if it comes debounceTime milliseconds or less after the
 * last accepted tap. The timestamp and interaction source are remembered, so they last across
 * recompositions of the same call site. Passing null as the indication turns off the visual press
 * feedback.
 */
package lt.lanvifen.tsa.common.views.composable

import android.os.SystemClock
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * Safe click modifier for compose.
 *
 * Example:
 * ```
 * Text(modifier = Modifier.padding(horizontal = 6.dp).debouncedClickable {
 *      // onclick goes here
 * })
 * ```
 */
@Composable
fun Modifier.debouncedClickable(
    debounceTime: Long = 500L,
    onClick: () -> Unit,
): Modifier {
    // This starts at 0, so the first tap goes through once elapsedRealtime is greater than
    // debounceTime.
    var lastClickTime by remember { mutableStateOf(0L) }
    val interactionSource = remember { MutableInteractionSource() }
    return clickable(
        interactionSource = interactionSource,
        indication = null,
        role = Role.Button,
    ) {
        val clickTime = SystemClock.elapsedRealtime()
        // The comparison is strict: with the default 500, after a tap at 1000, a tap at 1500 is
        // ignored but one at 1501 goes through. Dropped taps leave lastClickTime unchanged.
        if (clickTime - lastClickTime > debounceTime) {
            lastClickTime = clickTime
            onClick.invoke()
        }
    }
}
