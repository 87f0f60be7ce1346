/*
 * Wraps a spinner of amount strings in a custom view built on BasicSpinnerSelectionView. Each
 * amount is shown with a euro suffix, and the spinner gets a spoken description from PriceToVoice.
 * A selection updates the label and description and then notifies an optional ItemSelectListener.
 * The expand arrow flips between up and down chevrons as the dropdown opens and closes. The
 * getters at the end supply the layouts and text ids the base class works with.
 */
package lt.lanvifen.tsa.features.pildyk

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.reader.PriceToVoice
import lt.lanvifen.tsa.common.views.BasicSpinnerSelectionView
import lt.lanvifen.tsa.common.views.ClickEventSpinner

class AmountSelectionSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BasicSpinnerSelectionView<String>(context, attrs, defStyleAttr) {

    /**
     * Optional; it can also be set through bindItemSelectListener. While it is null, selections
     * still update the view but are reported to no one.
     */
    var itemSelectListener: ItemSelectListener? = null
    private lateinit var viewItem: AppCompatTextView
    private lateinit var viewSpinner: ClickEventSpinner
    private lateinit var viewExpandArrow: ImageView

    /**
     * The view argument is ignored, and lookups run on this view's own hierarchy. The lateinit
     * fields throw if they are read before this runs.
     */
    override fun bindViews(view: View) {
        viewItem = findViewById(R.id.basic_spinner_text)
        viewSpinner = findViewById(R.id.basic_spinner_spinner)
        viewExpandArrow = findViewById(R.id.basic_spinner_image_expand)
    }

    /**
     * For example, "5" becomes "5 €".
     */
    override fun renderValueForDropdownItem(selectedAmount: String): String {
        return "$selectedAmount €"
    }

    /**
     * The label and accessibility text are updated before the listener is called, so the listener
     * sees a view that is already consistent.
     */
    override fun onSpinnerItemSelected(amount: String, position: Int) {
        viewItem.text = "$amount €"
        viewSpinner.contentDescription = PriceToVoice.convert(context, amount)
        itemSelectListener?.onAmountSelected(amount = amount)
    }

    override fun renderSelectableItem(
        selectableItemView: View,
        selectableItem: String,
        isActiveItem: Boolean
    ) {
        // The active item is squashed to 1 px high, so it barely shows in the open list. Only the
        // other items get full height and a spoken description.
        if (isActiveItem) {
            selectableItemView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                1
            )
        } else {
            selectableItemView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            selectableItemView.contentDescription = PriceToVoice.convert(context, selectableItem)
        }
    }

    /**
     * Sets the label text directly, so it shows at once, before the base selection is changed.
     */
    fun suggestSelection(amount: String) {
        viewItem.text = "$amount €"
        setSelection(amount)
    }

    /**
     * Returns whatever the base class reports as selected, which may be null.
     */
    val selectedAmountValue: String?
        get() = getSelectedItemValue()


    override fun viewSpinner() = viewSpinner

    override fun onSpinnerOpened() {
        viewExpandArrow.setImageDrawable(
            ResourcesCompat.getDrawable(resources, R.drawable.ic_chevron_up, null)
        )
    }

    override fun onSpinnerClosed() {
        viewExpandArrow.setImageDrawable(
            ResourcesCompat.getDrawable(resources, R.drawable.ic_chevron_down, null)
        )
    }

    fun bindItemSelectListener(listener: ItemSelectListener?) {
        itemSelectListener = listener
    }

    override fun getContentLayout() = R.layout.view_statistics_spinner_content
    override fun getSpinnerDropdownItemId() = android.R.id.text1
    override fun getSpinnerDropdownLayout() = R.layout.view_statistics_spinner_selectable_item
    override fun getSpinnerSelectedItemId() = android.R.id.text1
    override fun getSpinnerSelectedItemLayout() = R.layout.view_statistics_spinner_selected_item


    /**
     * Receives the raw amount string, without the euro suffix.
     */
    interface ItemSelectListener {
        fun onAmountSelected(amount: String)
    }
}
