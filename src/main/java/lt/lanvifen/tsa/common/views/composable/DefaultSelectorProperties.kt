/*
 * Implements SelectorProperties with values fixed at construction; each composable getter wraps
 * its value in rememberUpdatedState, so a caller keeps one State object across recompositions
 * while its value follows the latest instance passed in.
 */
package lt.lanvifen.tsa.common.views.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * A null border makes border() hold null.
 */
class DefaultSelectorProperties(
	private val enabled: Boolean,
	private val shape: Shape,
	private val color: Color,
	private val border: BorderStroke?) : SelectorProperties {

	/**
	 * Must run inside composition, since rememberUpdatedState remembers per call site.
	 */
	@Composable
	override fun enabled(): State<Boolean> {
		return rememberUpdatedState(newValue = enabled)
	}

	@Composable
	override fun shape(): State<Shape> {
		return rememberUpdatedState(newValue = shape)
	}

	@Composable
	override fun color(): State<Color> {
		return rememberUpdatedState(newValue = color)
	}

	@Composable
	override fun border(): State<BorderStroke?> {
		return rememberUpdatedState(newValue = border)
	}
}
