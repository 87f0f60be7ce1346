/*
 * Button that reads the textFont attribute from the XML or its default style. When the attribute
 * refers to a font resource, that font becomes the button's typeface.
 */
package lt.lanvifen.tsa.common.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import lt.lanvifen.tsa.R

/**
 * The app's button. The textFont attribute, when it names a font resource, sets its typeface.
 */
class TsaButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    init {
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.TsaButton, defStyleAttr, 0)
        // 0 means the attribute is missing or is not a resource reference, and the theme's
        // typeface stays in place.
        val font = styledAttributes.getResourceId(R.styleable.TsaButton_textFont, 0)
        styledAttributes.recycle()
        if (font != 0 && !isInEditMode) {
            typeface = ResourcesCompat.getFont(context, font)
        }
    }
}
