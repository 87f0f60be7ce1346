/*
 * Gives the wheel picker's selector default looks: enabled, rectangular, grey400 colour and no
 * border, wrapped in DefaultSelectorProperties.
 */
package lt.lanvifen.tsa.common.views.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import lt.lanvifen.tsa.R

object WheelPickerDefaults {
    @Composable
    fun selectorProperties(
        enabled: Boolean = true,
        shape: Shape = RectangleShape,
        color: Color = colorResource(id = R.color.grey400),
        borderStroke: BorderStroke? = null
    ): SelectorProperties = DefaultSelectorProperties(
        enabled,
        shape,
        color,
        borderStroke
    )
}
