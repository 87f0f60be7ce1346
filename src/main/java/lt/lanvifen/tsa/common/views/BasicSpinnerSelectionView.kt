/*
 * Abstract LinearLayout that inflates a layout chosen by the subclass, wires up a
 * ClickEventSpinner inside it and fills the spinner with items of type T. Subclasses supply the
 * layouts, the view ids, the text for each item and the selection callback. Because this class
 * registers itself as the spinner's click listener, subclasses must also implement the opened and
 * closed callbacks. Items go from setItems into the private adapter, and user selections come back
 * through onSpinnerItemSelected. The item-selected listener is removed during every list change
 * and put back only through a posted task.
 */
package lt.lanvifen.tsa.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatTextView

abstract class BasicSpinnerSelectionView<T : Any> : LinearLayout,
    ClickEventSpinner.SpinnerClickListener {

    constructor(context: Context) : super(context) {
        init(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs, defStyleAttr)
    }

    /**
     * This is the class's own copy of the latest list; the items getter returns a snapshot, so
     * callers cannot change it.
     */
    private val mutableItems: MutableList<T> = mutableListOf()

    private var adapter: SpinnerAdapter? = null

    val items: List<T>
        get() = mutableItems.toList()

    @LayoutRes
    protected abstract fun getContentLayout(): Int

    @LayoutRes
    protected abstract fun getSpinnerSelectedItemLayout(): Int

    @LayoutRes
    protected abstract fun getSpinnerDropdownLayout(): Int

    protected abstract fun bindViews(view: View)

    protected abstract fun viewSpinner(): ClickEventSpinner

    protected abstract fun getSpinnerSelectedItemId(): Int

    protected abstract fun getSpinnerDropdownItemId(): Int

    /**
     * Every constructor runs this after the property initializers. bindViews must set up whatever
     * viewSpinner returns before the listener calls below use it.
     */
    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val rootView = inflate(context, getContentLayout(), this)
        bindViews(rootView)

        viewSpinner().setSpinnerClickListener(this)
        bindSpinnerListener()
    }

    protected abstract fun renderValueForDropdownItem(item: T): String

    protected open fun renderSelectedItem(selectedItem: T) {}

    protected open fun renderSelectableItem(
        selectableItemView: View,
        selectableItem: T,
        isActiveItem: Boolean
    ) {
    }

    /**
     * The first call creates the adapter with its own copy of the items, and later calls clear and
     * refill that same adapter. The selection listener is removed first and attached again
     * afterwards, so onSpinnerItemSelected is not wired up while the data changes.
     */
    fun setItems(items: List<T>) {
        mutableItems.clear()
        mutableItems.addAll(items)
        removeSpinnerListener()
        when (val adapter = adapter) {
            null -> {
                val spinnerAdapter = SpinnerAdapter(
                    context = context,
                    resource = getSpinnerSelectedItemLayout(),
                    items = mutableItems.toMutableList()
                ).apply { setDropDownViewResource(getSpinnerDropdownLayout()) }
                viewSpinner().adapter = spinnerAdapter
                this.adapter = spinnerAdapter
            }
            else -> {
                adapter.clear()
                adapter.addAll(items)
            }
        }
        bindSpinnerListener()
    }

    fun setSpinnerEnabled(enabled: Boolean) {
        viewSpinner().isEnabled = enabled
    }

    /**
     * Selects the first position whose item equals the given item, without animation, and skips
     * any position that is already selected. Nothing happens if there is no adapter yet or no item
     * matches.
     */
    protected fun setSelection(item: T) {
        val spinnerAdapter = adapter ?: return
        val spinner = viewSpinner()
        val count = spinnerAdapter.count
        for (i in 0 until count) {
            if (viewSpinner().selectedItemPosition != i &&
                spinnerAdapter.getItem(i) == item
            ) {
                spinner.setSelection(i, false)
                break
            }
        }
    }

    /**
     * T is erased, so this cast returns null only when the spinner has no selected item.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun getSelectedItemValue(): T? {
        return viewSpinner().selectedItem as? T
    }

    /**
     * The listener is set in a task posted to the spinner, so it is attached after work already
     * queued on the UI thread, not during this call.
     */
    private fun bindSpinnerListener() {
        viewSpinner().post {
            viewSpinner().onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // A null item at the position is ignored rather than passed on.
                    val item = parent.getItemAtPosition(position) ?: return
                    @Suppress("UNCHECKED_CAST")
                    onSpinnerItemSelected(
                        item = item as T,
                        position = position
                    )
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }

    private fun removeSpinnerListener() {
        viewSpinner().onItemSelectedListener = null
    }

    protected abstract fun onSpinnerItemSelected(item: T, position: Int)

    /**
     * ArrayAdapter looks for the getSpinnerSelectedItemId TextView in both the selected-item and
     * the dropdown layouts, so both must contain it. Its default text is then replaced with
     * renderValueForDropdownItem.
     */
    private inner class SpinnerAdapter(
        context: Context,
        @LayoutRes resource: Int,
        items: MutableList<T>
    ) : ArrayAdapter<T>(context, resource, getSpinnerSelectedItemId(), items) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val v = super.getView(position, convertView, parent)
            val item = requireNotNull(getItem(position))
            val itemText = renderValueForDropdownItem(item)
            val titleView = v.findViewById<AppCompatTextView>(getSpinnerSelectedItemId())
            titleView.text = itemText
            // The closed spinner's own row is hidden. renderSelectedItem runs only for the
            // selected position and lets the subclass show that item somewhere else.
            v.visibility = View.INVISIBLE
            if (position == viewSpinner().selectedItemPosition) {
                renderSelectedItem(item)
            }
            return v
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            val v = super.getDropDownView(position, convertView, parent)
            val item = requireNotNull(getItem(position))
            val isActiveItem = viewSpinner().selectedItemPosition == position || item == "-1"
            val itemText = renderValueForDropdownItem(item)
            val titleView = v.findViewById<AppCompatTextView>(getSpinnerDropdownItemId())
            titleView.text = itemText
            // isActiveItem is true for the currently selected position, so the subclass can
            // highlight that row in the list.
            renderSelectableItem(v, item, isActiveItem)
            return v
        }
    }
}
