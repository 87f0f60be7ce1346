/*
 * Tab header inflated from a layout with a title and a promo line. The secondary constructors fill
 * these texts from string resources, and the colour methods switch the title between primary and
 * grey text.
 */
package lt.lanvifen.tsa.features.pildyk

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import lt.lanvifen.tsa.R

class TabSelectionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttrs) {

    private val tabTitle: TextView
    private val promoText: TextView

    /**
     * Delegating to this(context) runs the init block first, so tabTitle is already bound when
     * setText runs.
     */
    constructor(context: Context, tabTittleResId: Int) : this(context) {
        tabTitle.setText(tabTittleResId)
    }

    constructor(context: Context, tabTittleResId: Int, promoTextResId: Int) : this(context) {
        tabTitle.setText(tabTittleResId)
        promoText.setText(promoTextResId)
    }

    init {
        inflate(context, R.layout.view_tab_selection_item, this).apply {
            tabTitle = findViewById(R.id.tab_title)
            promoText = findViewById(R.id.promo_text)
        }
    }

    /**
     * Takes no argument, so it overloads rather than overrides View.setEnabled(Boolean) and
     * changes only the title colour, not the view's enabled state.
     */
    fun setEnabled() {
        tabTitle.setTextColor(resources.getColor(R.color.text_primary, null))
    }

    fun setDisabled() {
        tabTitle.setTextColor(resources.getColor(R.color.grey500, null))
    }
}
