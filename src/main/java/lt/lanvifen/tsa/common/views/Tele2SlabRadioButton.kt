/*
 * Radio button that sets its label's typeface to the slab_regular font resource when it is
 * created.
 */
package lt.lanvifen.tsa.common.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.res.ResourcesCompat
import lt.lanvifen.tsa.R

/**
 * Radio button whose label is set in the Slab font.
 */
class Tele2SlabRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.radioButtonStyle
) : AppCompatRadioButton(context, attrs, defStyleAttr) {

    init {
        // The layout editor preview skips the font lookup and keeps the default typeface.
        if (!isInEditMode) {
            typeface = ResourcesCompat.getFont(context, R.font.slab_regular)
        }
    }
}
