package lt.lanvifen.tsa.common.views.composable.button

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * Defaults of [RectangleSwitch]: the thumb takes 100 ms to settle.
 */
object T2SwitchDefaults {
    val animationSpec: AnimationSpec<Float> = TweenSpec(durationMillis = 100)
}

/**
 * A swipeable state that follows [value]: a new value animates the thumb there, and a swipe that
 * settles on another value reports it through [onValueChange] (the caller then passes it back).
 */
@Composable
@ExperimentalMaterialApi
internal fun <T : Any> rememberSwipeableStateFor(
    value: T,
    onValueChange: (T) -> Unit,
    animationSpec: AnimationSpec<Float>
): SwipeableState<T> {
    val swipeableState = remember { SwipeableState(initialValue = value, animationSpec = animationSpec) }
    // Flipped when a swipe was reported but the caller kept the old value, so the thumb goes back.
    val forceAnimationCheck = remember { mutableStateOf(false) }
    LaunchedEffect(value, forceAnimationCheck.value) {
        if (value != swipeableState.currentValue) {
            swipeableState.animateTo(value)
        }
    }
    DisposableEffect(swipeableState.currentValue) {
        if (value != swipeableState.currentValue) {
            onValueChange(swipeableState.currentValue)
            forceAnimationCheck.value = !forceAnimationCheck.value
        }
        onDispose { }
    }
    return swipeableState
}
