/*
 * Renders a customer picker on top of BasicSpinnerSelectionView, which calls these overrides for
 * layouts, view binding and rendering. bindViews must run before any render or selection call,
 * because the lateinit views it looks up are used by all of them. The collapsed spinner shows the
 * formatted title and, when present, the company code. Choosing a row forwards the customer to
 * itemSelectListener.
 */
package lt.lanvifen.tsa.features.account_selection

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat

import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.dpToPx
import lt.lanvifen.tsa.common.views.BasicSpinnerSelectionView
import lt.lanvifen.tsa.common.views.ClickEventSpinner

/**
 * Row height in dp for dropdown entries other than the active one; dpToPx converts it to pixels in
 * renderSelectableItem.
 */
private const val ITEM_HEIGHT = 48

class CustomerSpinnerSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BasicSpinnerSelectionView<CustomerItem>(context, attrs, defStyleAttr) {

    override fun getContentLayout(): Int = R.layout.view_customer_spinner_content

    override fun getSpinnerSelectedItemId(): Int = android.R.id.text1

    override fun getSpinnerSelectedItemLayout(): Int = R.layout.view_customer_spinner_selected_item

    override fun getSpinnerDropdownItemId(): Int = android.R.id.text1

    override fun getSpinnerDropdownLayout(): Int = R.layout.view_customer_spinner_selectable_item

    /**
     * The same formatted text goes into the label and the spinner's content description, so a
     * screen reader announces what is shown.
     */
    override fun renderSelectedItem(selectedItem: CustomerItem) {
        viewItem.text = formatCustomerText(selectedItem)
        viewSpinner.contentDescription = formatCustomerText(selectedItem)

        // Without a company code, the code line is removed from the layout with GONE rather than
        // left blank.
        selectedItem.customer.companyCode?.let {
            ssn.text = it
            ssn.visibility = View.VISIBLE
        } ?: run { ssn.visibility = View.GONE }
    }

    override fun renderValueForDropdownItem(item: CustomerItem): String {
        return formatCustomerText(item)
    }

    private lateinit var ssn: AppCompatTextView
    private lateinit var viewItem: AppCompatTextView
    private lateinit var viewExpandArrow: ImageView
    private lateinit var viewSpinner: ClickEventSpinner

    override fun viewSpinner(): ClickEventSpinner = viewSpinner

    override fun onSpinnerItemSelected(item: CustomerItem, position: Int) {
        itemSelectListener ?.onItemSelect(item = item)
    }

    /**
     * The arrow points up while the dropdown is open and points down again when it closes.
     */
    override fun onSpinnerOpened() {
        viewExpandArrow.setImageDrawable(ResourcesCompat.getDrawable(resources,
            R.drawable.ic_chevron_up, null))
    }

    override fun onSpinnerClosed() {
        viewExpandArrow.setImageDrawable(ResourcesCompat.getDrawable(resources,
            R.drawable.ic_chevron_down, null))
    }

    override fun bindViews(view: View) {
        viewItem = findViewById(R.id.basic_spinner_text)
        ssn = findViewById(R.id.ssn)
        viewSpinner = findViewById(R.id.basic_spinner_spinner)
        viewExpandArrow = findViewById(R.id.basic_spinner_image_expand)
    }

    /**
     * Writes the label before setSelection so the collapsed view shows the new customer's text;
     * the content description is left as it was.
     */
    fun changeSelection(item: CustomerItem) {
        viewItem.text = formatCustomerText(item)
        setSelection(item)
    }

    /**
     * Code entries get the account-code label as a prefix: a title of 12345 with isCode true
     * becomes the label, a space, then 12345. Other entries use the title alone.
     */
    private fun formatCustomerText(selectedItem: CustomerItem): String {
        return if (selectedItem.isCode) {
            String.format("%s %s",
                context.getText(R.string.customer_selection_account_code), selectedItem.title)
        } else {
            selectedItem.title
        }
    }

    override fun renderSelectableItem(
        selectableItemView: View,
        selectableItem: CustomerItem,
        isActiveItem: Boolean
    ) {
        val ssnTextView = selectableItemView.findViewById<TextView>(R.id.ssn)
        selectableItem.customer.companyCode ?.let {
            ssnTextView.text = it
            ssnTextView.visibility = View.VISIBLE
        } ?: run { ssnTextView.visibility = View.GONE }
        // The active entry is shrunk to one pixel tall, so it practically vanishes from the
        // dropdown, while every other entry gets the full ITEM_HEIGHT.
        if (isActiveItem) {
            selectableItemView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 1
            )
        } else {
            val heightInPixels = context.dpToPx(ITEM_HEIGHT)
            selectableItemView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, heightInPixels
            )
        }
    }

    var itemSelectListener: ItemSelectListener ?= null

    interface ItemSelectListener {
        fun onItemSelect(item: CustomerItem)
    }
}
