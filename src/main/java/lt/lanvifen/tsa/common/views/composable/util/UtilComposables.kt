/*
 * Small Compose helpers: fixed and weighted spacers, a keyboard-visibility state read from IME
 * insets, two builders that wrap a middle piece of text in a style span, and a shared shimmer
 * theme. Both builders append in the same order: optional prefix, styled middle, optional suffix.
 */
package lt.lanvifen.tsa.common.views.composable.util

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.ShimmerTheme
import com.valentinilk.shimmer.defaultShimmerTheme
import lt.lanvifen.tsa.R

@Composable
fun HorizontalSpacer(width: Dp) = Spacer(Modifier.width(width))

@Composable
fun VerticalSpacer(height: Dp) = Spacer(Modifier.height(height))

/**
 * Only usable inside a Row; with the default 1f the spacer shares leftover width with other
 * weighted children.
 */
@Composable
fun RowScope.WeightedSpacer(weight: Float = 1f) = Spacer(Modifier.weight(weight))

@Composable
fun keyboardAsState(): State<Boolean> {
    // The IME bottom inset is read in pixels through the current density and recomputed on each
    // recomposition, while the returned State object stays the same.
    val imeState = WindowInsets.ime
    val density = LocalDensity.current
    // The keyboard counts as shown once the IME bottom inset exceeds 100 px.
    return rememberUpdatedState(imeState.getBottom(density) > 100)
}

@Composable
fun buildAnnotatedStyledString(
    styledText: String,
    color: Color,
    style: TextStyle,
    prefix: String?,
    suffix: String?
): AnnotatedString = buildAnnotatedString {
    if (prefix != null) append(prefix)
    pushStyle(SpanStyle(color = color, fontSize = style.fontSize, fontWeight = style.fontWeight, fontFamily = style.fontFamily))
    // Popping in finally closes the span, so the suffix is appended without this style.
    try {
        append(styledText)
    } finally {
        pop()
    }
    if (suffix != null) append(suffix)
}

@Composable
fun buildAnnotatedLinkString(
    linkText: String,
    tag: String,
    color: Color = colorResource(R.color.blue),
    prefix: String? = null,
    suffix: String? = null
): AnnotatedString = buildAnnotatedString {
    if (prefix != null) append(prefix)
    // The range is taken from the current length before the link text is appended, so it covers
    // exactly that text; with prefix "Read " and linkText "terms" it spans 5 to 10. The annotation
    // value is empty, so only the tag identifies it.
    addStringAnnotation(tag = tag, annotation = "", start = length, end = length + linkText.length)
    pushStyle(SpanStyle(color = color))
    try {
        append(linkText)
    } finally {
        pop()
    }
    if (suffix != null) append(suffix)
}

/**
 * With DstIn the content keeps only the shader's alpha, showing at 25% with a 150 dp band at 40%
 * sweeping linearly every 1500 ms.
 */
val shimmerTheme: ShimmerTheme = defaultShimmerTheme.copy(
    animationSpec = infiniteRepeatable(
        animation = tween(1500, easing = LinearEasing),
        repeatMode = RepeatMode.Restart,
    ),
    blendMode = BlendMode.DstIn,
    shaderColors = listOf(
        Color.White.copy(alpha = 0.25f),
        Color.White.copy(alpha = 0.40f),
        Color.White.copy(alpha = 0.25f),
    ),
    shaderColorStops = listOf(0f, 0.5f, 1f),
    shimmerWidth = 150.dp,
)
