/*
 * Shows one header row in a RecyclerView, holding a customer dropdown, account id and manager
 * details, a search box, an add-services button and a loader. Each display-state setter stores its
 * value and calls notifyDataSetChanged, so the one holder is rebound from every field through
 * bind. onCreateViewHolder wires the click, selection and text-change callbacks once for each
 * created view and forwards them to CustomerHeaderListener. searchText is shared by the text
 * watcher and bind: bind writes it back into the input, and the watcher reports onSearch only when
 * the text differs from the stored value.
 */
package lt.lanvifen.tsa.features.account_selection

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.reader.TalkbackUtils
import lt.lanvifen.tsa.common.views.LoaderBarsView
import lt.lanvifen.tsa.databinding.ItemCustomerHeaderBinding

class CustomerHeaderAdapter(
    val listener: CustomerHeaderListener
) : RecyclerView.Adapter<CustomerHeaderAdapter.CustomerHeaderViewHolder>() {
    /**
     * These two fields have no refreshing setter, so assigning them directly does not redraw the
     * header; initList assigns both and then requests a rebind.
     */
    var customers: List<CustomerItem> = listOf()
    var activeCustomer: CustomerItem? = null

    /**
     * Each setter below triggers a full notifyDataSetChanged, so changing several flags in a row
     * requests a rebind once per assignment.
     */
    var accountId: String? = null
        set(value) {
            field = value
            update()
        }
    var manager: String? = null
        set(value) {
            field = value
            update()
        }
    var searchVisible: Boolean = false
        set(value) {
            field = value
            update()
        }
    var addServicesVisible: Boolean = false
        set(value) {
            field = value
            update()
        }
    var accountsInProgress: Boolean = false
        set(value) {
            field = value
            update()
        }
    var customerInProgress: Boolean = false
        set(value) {
            field = value
            update()
        }

    var selectTitleVisible: Boolean = true
        set(value) {
            field = value
            update()
        }

    /**
     * Last text seen by the watcher; bind pushes it into the input, and the watcher compares new
     * text against it to decide whether to call onSearch.
     */
    var searchText: String = ""
    /**
     * Holds the most recently created watcher so setupAccountsSearch can detach it before
     * attaching a new one.
     */
    private var searchTextWatcher: TextWatcher? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerHeaderViewHolder {
        val binding = ItemCustomerHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.addServicesButton.setOnClickListener { listener.onAddServicesClick() }
        setupCustomers(binding, listener)
        setupAccountsSearch(binding, listener)
        setupAccountDetails(binding, parent.context)
        return CustomerHeaderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CustomerHeaderViewHolder, position: Int) {
        holder.bind(
            customers,
            activeCustomer,
            accountId,
            manager,
            searchText,
            searchVisible,
            addServicesVisible,
            selectTitleVisible,
            accountsInProgress,
            customerInProgress
        )
    }

    // The adapter always shows a single header item
    override fun getItemCount(): Int = 1

    /**
     * The constant id and view type fit the fixed count of one item.
     */
    override fun getItemId(position: Int): Long = 1L

    override fun getItemViewType(position: Int) = 1

    /**
     * With a single item, invalidating the whole data set just rebinds the header from the current
     * field values.
     */
    private fun update() {
        notifyDataSetChanged()
    }

    fun initList(list: List<CustomerItem>, active: CustomerItem?) {
        this.customers = list
        this.activeCustomer = active
        update()
    }

    private fun setupCustomers(binding: ItemCustomerHeaderBinding, listener: CustomerHeaderListener) {
        binding.selectCustomerDropdown.itemSelectListener = object : CustomerSpinnerSelectionView.ItemSelectListener {
            // The selection is stored before the rebind is requested. Clearing searchText lets the
            // next bind empty the search input, and the watcher then sees matching text and
            // reports no onSearch for that clear.
            override fun onItemSelect(item: CustomerItem) {
                activeCustomer = item
                update()
                searchText = ""
                listener.onCustomerSelected(item)
            }
        }
    }

    /**
     * The titles are fixed text, so they are set once per created view and not in bind.
     */
    private fun setupAccountDetails(binding: ItemCustomerHeaderBinding, context: Context) {
        binding.accountIdItem.title.text = context.getString(R.string.customer_selection_account_id_title)
        binding.accountManagerItem.title.text = context.getString(R.string.customer_selection_account_manager_title)
    }

    private fun setupAccountsSearch(binding: ItemCustomerHeaderBinding, listener: CustomerHeaderListener) {
        searchTextWatcher?.let {
            binding.inputSearch.removeTextChangedListener(it)
        }
        searchTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            // Example: with searchText "ab", typing "c" gives "abc", which differs, so
            // onSearch("abc") fires and searchText becomes "abc". A later bind that calls
            // setText("abc") fires this watcher again, but the values match and no callback
            // follows.
            override fun afterTextChanged(text: Editable?) {
                val newSearchText = text.toString()
                if (searchText != newSearchText) {
                    listener.onSearch(newSearchText)
                }
                searchText = newSearchText
            }
        }
        binding.inputSearch.addTextChangedListener(searchTextWatcher)
    }

    class CustomerHeaderViewHolder(
        val binding: ItemCustomerHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Applies every piece of header state in one pass; the adapter passes its current fields
         * each time, so the view reflects only what the adapter holds.
         */
        fun bind(
            customers: List<CustomerItem>,
            activeCustomer: CustomerItem?,
            accountId: String?,
            manager: String?,
            searchText: String,
            searchVisible: Boolean,
            addServiceVisible: Boolean,
            selectTitleVisible: Boolean,
            accountsInProgress: Boolean,
            customerInProgress: Boolean
        ) {
            binding.selectCustomerDropdown.setItems(customers)
            // The dropdown appears only when a customer is active and there is a choice: with one
            // customer, or with none active, it is hidden. With three customers and one active, it
            // is shown with that customer selected.
            if (activeCustomer != null && customers.size > 1) {
                binding.selectCustomerDropdown.visibility = View.VISIBLE
                binding.selectCustomerDropdown.changeSelection(activeCustomer)
            } else {
                binding.selectCustomerDropdown.visibility = View.GONE
            }
            // A null id or manager skips the update, leaving whatever a previous bind put in those
            // views.
            accountId?.let { showAccountId(it) }
            manager?.let { showAccountManager(it) }
            binding.inputSearch.setText(searchText)
            changeSearchVisibility(searchVisible)
            changeAddServiceVisibility(addServiceVisible)
            changeSelectTitleVisibility(selectTitleVisible)
            showAccountProgress(accountsInProgress)
        }

        /**
         * The spoken description comes from TalkbackUtils rather than from the raw id text.
         */
        private fun showAccountId(accountId: String) {
            binding.containerAccountDetails.visibility = View.VISIBLE
            binding.accountIdItem.root.visibility = View.VISIBLE
            binding.accountIdItem.value.text = accountId
            binding.accountIdItem.value.contentDescription =
                TalkbackUtils.emailToVoice(binding.root.context, accountId)
        }

        private fun showAccountManager(manager: String) {
            binding.containerAccountDetails.visibility = View.VISIBLE
            binding.accountManagerItem.root.visibility = View.VISIBLE
            // The visible text is the prefix string, a space, then the name; for "Ann" the spoken
            // form ends in "A n n".
            binding.accountManagerItem.value.text =
                String.format(
                    "%s %s",
                    binding.root.context.getString(R.string.customer_selection_account_manager_prefix),
                    manager
                )
            // Spell the manager name letter by letter for screen readers
            binding.accountManagerItem.value.contentDescription =
                String.format(
                    "%s %s",
                    binding.root.context.getString(R.string.customer_selection_account_manager_prefix),
                    manager.toCharArray().joinToString(separator = " ")
                )
        }

        /**
         * A true bind adds a loader view only when none is shown yet. The false branch removes them all.
         */
        private fun showAccountProgress(visible: Boolean) {
            if (visible) {
                binding.loaderViewContainer.visibility = View.VISIBLE
                // Without this check, each rebind while loading would add and play another
                // LoaderBarsView. After removeAllViews, the next true bind creates a fresh one.
                if (binding.loaderViewContainer.childCount == 0) {
                    val progressBar = LoaderBarsView(binding.root.context)
                    binding.loaderViewContainer.addView(progressBar)
                    progressBar.play()
                }
            } else {
                binding.loaderViewContainer.visibility = View.GONE
                binding.loaderViewContainer.removeAllViews()
            }
        }

        private fun changeSearchVisibility(visible: Boolean) {
            binding.containerSearch.visibility = if (visible) View.VISIBLE else View.GONE
        }

        private fun changeAddServiceVisibility(visible: Boolean) {
            binding.addServicesContainer.visibility = if (visible) View.VISIBLE else View.GONE
        }

        private fun changeSelectTitleVisibility(visible: Boolean) {
            binding.selectCustomerTitle.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * onCustomerSelected fires after the adapter has stored the dropdown choice. onSearch fires
     * only for search text that differs from the stored searchText.
     */
    interface CustomerHeaderListener {
        fun onAddServicesClick()
        fun onCustomerSelected(customer: CustomerItem)
        fun onSearch(text: String)
    }
}
