/*
 * Outline-style tab header holding one title. setEnabled and setDisabled restyle it either as
 * grey100 text on a grey900 fill or as primary text on an outline drawable.
 */
package lt.lanvifen.tsa.features.pildyk

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import lt.lanvifen.tsa.R

class TabSelectionOutlineItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttrs) {

    private val tabTitle: TextView

    constructor(context: Context, tabTittleResId: Int) : this(context) {
        tabTitle.setText(tabTittleResId)
    }

    init {
        inflate(context, R.layout.view_tab_selection_outline_item, this).apply {
            tabTitle = findViewById(R.id.tab_title)
        }
    }

    /**
     * Like setDisabled, each call replaces the whole background, so the two can be toggled in any
     * order without leftover styling. Being argument-free, it leaves View.setEnabled(Boolean)
     * untouched.
     */
    fun setEnabled() {
        tabTitle.setTextColor(ContextCompat.getColor(context, R.color.grey100))
        tabTitle.setBackgroundColor(ContextCompat.getColor(context, R.color.grey900))
    }

    fun setDisabled() {
        tabTitle.setTextColor(ContextCompat.getColor(context, R.color.text_primary))
        tabTitle.background =
            ContextCompat.getDrawable(context, R.drawable.item_outline_black)
    }
}
