/*
 * Shows a customer header list and, beneath it, one kind of account list (phone accounts,
 * account-number items or expandable groups) chosen by the presenter. One root ConcatAdapter
 * always starts with the header adapter, and each presenter show call first strips every account
 * adapter and then appends its own, so at most one account list is attached. The presenter gets
 * this view on attach, loses it on detach, and receives the selection type and filter from the
 * arguments on every start. User taps, search text and add-services clicks flow back to the
 * presenter or open another fragment.
 */
package lt.lanvifen.tsa.features.account_selection

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.network.NetworkErrorHandler
import lt.lanvifen.tsa.common.utils.KeyboardUtils
import lt.lanvifen.tsa.common.utils.isKeyboardVisible
import lt.lanvifen.tsa.common.utils.removeInsetListener
import lt.lanvifen.tsa.common.utils.setInsetsListenerWithRequest
import lt.lanvifen.tsa.common.views.MainHeader
import lt.lanvifen.tsa.common.views.ResultView
import lt.lanvifen.tsa.common.views.ResultViewFailureInfo
import lt.lanvifen.tsa.common.views.TsaEditText
import lt.lanvifen.tsa.databinding.FragmentCustomerSelectionBinding
import lt.lanvifen.tsa.features.account_selection.account.AccountGroupItem
import lt.lanvifen.tsa.features.account_selection.account.AccountItem
import lt.lanvifen.tsa.features.account_selection.account.AccountNoAdapter
import lt.lanvifen.tsa.features.account_selection.account.AccountNoItem
import lt.lanvifen.tsa.features.account_selection.account.CustomerPhoneAdapter
import lt.lanvifen.tsa.features.account_selection.account.ItemsExpandableAdapter

import timber.log.Timber

@AndroidEntryPoint
class CustomerSelectionFragment : Hilt_CustomerSelectionFragment(),
    CustomerSelectionView,
    CustomerPhoneAdapter.AccountSelectListener,
    CustomerHeaderAdapter.CustomerHeaderListener,
    AccountNoAdapter.AccountNoSelectListener {

    /**
     * Non-null only from onCreateView until onDestroyView; binding throws outside that span.
     */
    private var _binding: FragmentCustomerSelectionBinding? = null
    /**
     * Callbacks that may arrive after onDestroyView should read _binding instead, as showError
     * does.
     */
    private val binding: FragmentCustomerSelectionBinding
        get() = _binding!!

    @Inject
    lateinit var presenter: CustomerSelectionPresenter

    private lateinit var headerAdapter: CustomerHeaderAdapter
    private lateinit var phonesAdapter: CustomerPhoneAdapter
    private lateinit var accountNoAdapter: AccountNoAdapter
    /**
     * Rebuilt on every showAccountGroups call, with one expandable adapter per group item.
     */
    private var groupAdapters: List<ItemsExpandableAdapter> = emptyList()
    /**
     * Replaced by a new instance in showAccountGroups, so removeAccountsAdapters must run before
     * that assignment or the old instance would stay attached to the root adapter.
     */
    private lateinit var groupsAdapter: ConcatAdapter
    /**
     * Root adapter: the header adapter is always its first child, and account adapters are
     * appended after it.
     */
    private lateinit var adapter: ConcatAdapter

    /**
     * Posts on the main looper so the delayed progress flag is set on the UI thread.
     */
    private val progressHandler = Handler(Looper.getMainLooper())

    companion object {
        const val KEY_SELECTION_TYPE = "selection_type"
        const val KEY_ACCOUNTS_FILTER = "accounts_filter"
    }

    override fun isInEditMode(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentCustomerSelectionBinding.inflate(inflater)

        // Adapters must exist before setupHeader and setupAccountsRecyclerView run, because both
        // read these lateinit fields.
        headerAdapter = CustomerHeaderAdapter(this).apply {
            setHasStableIds(true)
        }
        phonesAdapter = CustomerPhoneAdapter(this).apply {
            setHasStableIds(true)
        }
        accountNoAdapter = AccountNoAdapter(this).apply {
            setHasStableIds(true)
        }
        groupsAdapter = ConcatAdapter()

        // Under SHARED_STABLE_IDS, child item ids pass through unchanged, so ids must not collide
        // across the header, phone, account-number and group adapters. With view types not
        // isolated, equal view type numbers from different children must mean the same layout.
        val sharedStableIdConfig = ConcatAdapter.Config.Builder()
            .setStableIdMode(ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS)
            .setIsolateViewTypes(false)
            .build()
        adapter = ConcatAdapter(sharedStableIdConfig, headerAdapter)

        setupHeader()
        setupAccountsRecyclerView()
        setupErrorHandler()

        // Pads the root by the top and bottom system insets only, leaving the horizontal padding
        // at zero.
        binding.root.setInsetsListenerWithRequest({ insets, v ->
            v.setPadding(0, insets.top, 0, insets.bottom)
        }, false)

        return binding.root
    }

    private fun setupHeader() {
        // The !! throws if the selection type argument is missing; MSISDN picks the customer
        // header text, and any other type picks the account-number header text.
        val headerTextRes = requireArguments().getParcelable<AccountSelectionType>(KEY_SELECTION_TYPE)!!
            .let {
                if (it == AccountSelectionType.MSISDN) {
                    R.string.customer_selection_header
                } else {
                    R.string.customer_selection_account_no_selection_header
                }
            }
        binding.header.setHeaderTitle(getString(headerTextRes))
        binding.header.setHeaderType(MainHeader.Type.MODAL)
        binding.header.showBack(true)
        binding.header.setListener {
            close()
        }
        // The select title row in the list shows only for MSISDN selection.
        headerAdapter.selectTitleVisible =
            requireArguments().getParcelable<AccountSelectionType>(
                KEY_SELECTION_TYPE
            )!! == AccountSelectionType.MSISDN
    }

    private fun setupAccountsRecyclerView() {
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.apply {
            setHasFixedSize(false)
            this.layoutManager = layoutManager
            adapter = this@CustomerSelectionFragment.adapter
            itemAnimator = null
            // Returning false leaves the touch unconsumed, so scrolling still works after the
            // keyboard is hidden.
            setOnTouchListener { _, _ ->
                KeyboardUtils.hideKeyboard(requireActivity())
                false
            }
        }
    }

    private fun setupErrorHandler() {
        binding.resultView.setListener(object : ResultView.ResultViewListener {
            override fun onFinished() {
                // A failure result that finishes closes the whole activity, not just this
                // fragment.
                binding.resultView.hide()
                close()
            }

            override fun onActionClicked() {}
        })
    }

    override fun onStart() {
        super.onStart()
        // Type and filter are set before presenter.onStart and re-read on each start, so the
        // presenter never starts without them.
        presenter.type =
            requireArguments().getParcelable<AccountSelectionType>(
                KEY_SELECTION_TYPE
            )!!
        presenter.filter =
            requireArguments().getParcelable<AccountDisplayFilter>(
                KEY_ACCOUNTS_FILTER
            )!!
        presenter.onStart()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        presenter.setView(this)
    }

    override fun onDetach() {
        super.onDetach()
        presenter.setView(null)
    }

    override fun onDestroyView() {
        // Must run before _binding is cleared, since binding throws once it is null.
        binding.root.removeInsetListener()
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Drops any pending progress callback so it cannot fire after the fragment is destroyed.
        progressHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun showAccountId(accountId: String) {
        headerAdapter.accountId = accountId
    }

    override fun showAccountManager(manager: String) {
        headerAdapter.manager = manager
    }

    override fun changeSearchVisibility(visible: Boolean) {
        headerAdapter.searchVisible = visible
    }

    override fun showAccountProgress(visible: Boolean) {
        // Cancels any pending spinner first. Example: true followed by false within 200 ms removes
        // the callback, so the spinner never appears.
        progressHandler.removeCallbacksAndMessages(null)
        if (visible) {
            // Starting a load also clears the account lists and the search text.
            removeAccountsAdapters()
            headerAdapter.searchText = ""
            progressHandler.postDelayed({
                headerAdapter.accountsInProgress = true
            }, 200)
        } else {
            headerAdapter.accountsInProgress = false
        }
    }

    override fun showCustomerProgress(visible: Boolean) {
        headerAdapter.customerInProgress = visible
    }

    override fun showAddServices(visible: Boolean) {
        headerAdapter.addServicesVisible = visible
    }

    override fun showCustomers(customers: List<CustomerItem>, activeCustomer: CustomerItem) {
        headerAdapter.initList(customers, activeCustomer)
        // Reports the active customer straight back to the presenter as if the user had selected
        // it.
        presenter.onCustomerSelected(activeCustomer)
    }

    override fun showAccounts(accounts: List<AccountItem>) {
        Timber.d("showAccounts")

        removeAccountsAdapters()

        phonesAdapter.initList(accounts)
        adapter.addAdapter(phonesAdapter)
    }

    override fun showAccountNoItems(items: List<AccountNoItem>) {
        Timber.d("showAccountNoItems")

        removeAccountsAdapters()
        accountNoAdapter.initList(items)
        adapter.addAdapter(accountNoAdapter)
    }

    override fun showAccountGroups(accounts: List<AccountGroupItem>) {
        Timber.d("showAccountGroups")

        removeAccountsAdapters()
        // A fresh nested adapter with the root's config, so group items keep their own ids and
        // share view types.
        groupsAdapter = ConcatAdapter(
            ConcatAdapter.Config.Builder()
                .setStableIdMode(ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS)
                .setIsolateViewTypes(false)
                .build()
        )

        // Each group adapter reports selections through this fragment's AccountSelectListener.
        groupAdapters = accounts.map {
            ItemsExpandableAdapter(
                groupItem = it,
                listener = this
            ).apply {
                setHasStableIds(true)
            }
        }
        groupAdapters.forEach(groupsAdapter::addAdapter)
        adapter.addAdapter(groupsAdapter)
    }

    private fun removeAccountsAdapters() {
        // The phone list is emptied as well as detached, so a later attach does not briefly show
        // old rows.
        phonesAdapter.initList(emptyList())
        adapter.removeAdapter(groupsAdapter)
        adapter.removeAdapter(accountNoAdapter)
        adapter.removeAdapter(phonesAdapter)
    }

    override fun onAccountSelected(account: AccountItem) {
        presenter.onAccountSelected(account)
    }

    override fun onAccountNoSelected(accountNoItem: AccountNoItem) {
        // Only the first item of the group is passed on; first() throws if items is empty.
        presenter.onAccountSelected(accountNoItem.items.first())
    }

    override fun close() {
        KeyboardUtils.hideKeyboard(requireActivity())
        // activity may already be null here, in which case nothing is finished.
        activity?.finish()
    }

    override fun showMaintenanceError() {
        NetworkErrorHandler.openMaintenanceScreen(context)
    }

    override fun showError(message: String) {
        // Reads _binding directly, so an error that arrives after onDestroyView is dropped instead
        // of throwing.
        _binding?.resultView?.showFailure(ResultViewFailureInfo(message = message))
    }

    override fun onCustomerSelected(customer: CustomerItem) {
        presenter.onCustomerSelected(customer)
    }

    override fun onAddServicesClick() {
        showAddCustomerFragment()
    }

    private fun showAddCustomerFragment() {
        val loginFragment = AddCustomerFragment()
        // Added to the back stack, so back returns to this selection screen.
        parentFragmentManager.beginTransaction()
            .replace(R.id.fragment_container_view, loginFragment)
            .addToBackStack(null)
            .commit()
    }

    override fun onSearch(text: String) {
        // Posting defers the presenter call until the current message, such as a text-change
        // callback, has finished.
        binding.recyclerView.post {
            presenter.onSearch(text)
        }
    }

    override fun applyInsetListener() {
        // Replaces the root inset handling with a version that also drops focus from the search
        // field once the keyboard closes. view is null outside the view lifecycle, and then
        // nothing is set.
        view?.setInsetsListenerWithRequest({ insets, view ->
            view.setPadding(0, insets.top, 0, insets.bottom)
            if (!view.isKeyboardVisible()) {
                // getChildAt(0) is the first row currently laid out, so the field is found only
                // while the header row is on screen.
                binding.recyclerView.getChildAt(0)?.findViewById<TsaEditText>(R.id.input_search)?.clearFocus()
            }
        }, false)
    }
}
