/*
 * Spinner-based picker for a statistics roaming location, built on BasicSpinnerSelectionView. The
 * overrides supply its layouts and text view ids, bindViews caches three child views, and the
 * render hooks show each item's translation. A chosen item is reported to itemSelectListener as
 * its StatsRoamingType. The expand arrow flips between chevron up and down as the dropdown opens
 * and closes, and suggestSelection lets callers preselect an item by roaming type.
 */
package lt.lanvifen.tsa.features.statistics

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.statistics.StatsRoamingType
import lt.lanvifen.tsa.common.views.BasicSpinnerSelectionView
import lt.lanvifen.tsa.common.views.ClickEventSpinner

class StatisticsLocationSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BasicSpinnerSelectionView<StatsLocationSelectItem>(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * Optional; while it is null, selections are dropped without notice.
     */
    var itemSelectListener: ItemSelectListener? = null

    override fun getContentLayout() = R.layout.view_statistics_spinner_content
    override fun getSpinnerSelectedItemLayout() = R.layout.view_statistics_spinner_selected_item
    override fun getSpinnerSelectedItemId() = android.R.id.text1
    override fun getSpinnerDropdownLayout() = R.layout.view_statistics_spinner_selectable_item
    override fun getSpinnerDropdownItemId() = android.R.id.text1

    /**
     * These lateinit fields are only set in bindViews; any render, open/close or suggestSelection
     * call before that throws UninitializedPropertyAccessException.
     */
    private lateinit var viewItem: AppCompatTextView
    private lateinit var viewSpinner: ClickEventSpinner
    private lateinit var viewExpandArrow: ImageView

    override fun bindViews(view: View) {
        viewItem = findViewById(R.id.basic_spinner_text)
        viewSpinner = findViewById(R.id.basic_spinner_spinner)
        viewExpandArrow = findViewById(R.id.basic_spinner_image_expand)
    }

    override fun renderValueForDropdownItem(item: StatsLocationSelectItem) = item.translation

    override fun renderSelectedItem(selectedItem: StatsLocationSelectItem) {
        viewItem.text = selectedItem.translation
    }

    override fun renderSelectableItem(
        selectableItemView: View,
        selectableItem: StatsLocationSelectItem,
        isActiveItem: Boolean
    ) {
        // The currently active item is squeezed to a row 1 pixel high, effectively hiding it in
        // the dropdown, while every other row wraps its content.
        if (isActiveItem) {
            selectableItemView.layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    1
                )
        } else {
            selectableItemView.layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
        }
    }

    override fun onSpinnerItemSelected(item: StatsLocationSelectItem, position: Int) {
        itemSelectListener?.onItemSelect(item.statsRoamingType)
    }

    override fun viewSpinner() = viewSpinner

    override fun onSpinnerOpened() {
        viewExpandArrow.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_chevron_up, null))
    }

    override fun onSpinnerClosed() {
        viewExpandArrow.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_chevron_down, null))
    }

    fun suggestSelection(statsRoamingType: StatsRoamingType) {
        // find takes the first item with a matching roaming type; if none matches, nothing
        // changes. On a match, the shown text and content description are set directly alongside
        // setSelection.
        items.find { statsRoamingType == it.statsRoamingType }
            ?.run {
                viewItem.text = translation
                viewSpinner.contentDescription = translation
                setSelection(this)
            }
    }

    interface ItemSelectListener {
        fun onItemSelect(statsRoamingType: StatsRoamingType)
    }
}
