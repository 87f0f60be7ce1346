package lt.lanvifen.tsa.common.views.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * This is a simple abstraction over [androidx.compose.material] primitives to allow to have a flexible way for styling
 * material selectors like [androidx.compose.material.RadioButton] and [androidx.compose.material.Checkbox].
 *
 * Selector has an ability to have different colors, shapes, borders based on current state (whether it is enabled/disabled/
 * being pressed/hovered/focused), user needs to provide an implementation of this interface to change selector's appearance.
 *
 * @see androidx.compose.material.RadioButtonDefaults.colors
 * @see androidx.compose.material.CheckboxDefaults.colors
 */
interface SelectorProperties {

    /**
     * Each value is State, so a selector reads it during composition and recomposes when it
     * changes.
     */
    @Composable
    fun enabled(): State<Boolean>

    @Composable
    fun color(): State<Color>

    @Composable
    fun shape(): State<Shape>

    /**
     * The border may be null.
     */
    @Composable
    fun border(): State<BorderStroke?>
}
