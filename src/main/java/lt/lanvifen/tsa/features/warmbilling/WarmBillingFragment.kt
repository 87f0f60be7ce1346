/*
 * Hosts the current-month billing screen and renders whatever WarmBillingPresenter pushes through
 * the WarmBillingView callbacks. onCreateView inflates the binding, attaches itself to the
 * presenter, and triggers the first load using the VAT toggle's current state. It then stacks
 * three adapters in one ConcatAdapter: the recurring amount, the item rows and the total.
 * showWarmBilling switches the visible container between skeleton, list and empty state. Every
 * toggle change calls load again, so the presenter re-emits states with or without tax.
 */
package lt.lanvifen.tsa.features.warmbilling

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.network.NetworkErrorHandler
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.utils.KeyboardUtils
import lt.lanvifen.tsa.common.utils.dialogs.GenericDialogs
import lt.lanvifen.tsa.common.views.MainHeader
import lt.lanvifen.tsa.common.views.T2ToggleButton
import lt.lanvifen.tsa.common.views.T2ToggleStringResVAT
import lt.lanvifen.tsa.databinding.FragmentWarmBillingBinding

/**
 * Also acts as the info-click listener for the recurring row, so taps there open the plan info
 * dialog.
 */
@AndroidEntryPoint
class WarmBillingFragment : Hilt_WarmBillingFragment(), WarmBillingView,
    RecurringBillingAdapter.OnInfoClickListener {

    @Inject
    lateinit var presenter: WarmBillingPresenter

    @Inject
    lateinit var activityScreenSpawner: ActivityScreenSpawner

    private var _binding: FragmentWarmBillingBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Adapters belong to the fragment instance, not the view, so their data outlives a view
     * recreation.
     */
    private val concatAdapter = ConcatAdapter()
    private val recurringBillingAdapter = RecurringBillingAdapter()
    private val warmBillingItemsAdapter = WarmBillingItemsAdapter()
    private val warmBillingAmountAdapter = WarmBillingAmountAdapter()

    init {
        // Registered in init so the recurring row can report info taps before any view exists.
        recurringBillingAdapter.listener = this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentWarmBillingBinding.inflate(inflater, container, false)
        // The view must be attached before init and load, so presenter callbacks have a target to
        // render into.
        presenter.setView(this)
        presenter.init()
        presenter.determineVATSwitchState()
        // The first load uses whatever the toggle currently reports, after the presenter has had a
        // chance to set it via showTaxEnabled.
        presenter.load(binding.taxToggleButton.isSwitchOn)
        binding.header.setHeaderType(MainHeader.Type.MODAL)
        binding.header.showBack(true)
        binding.header.setHeaderTitle(getString(R.string.warm_billing_current_month_expenses))
        binding.header.setListener {
            // Hides the keyboard before finishing the host activity, as the header acts as a modal
            // close.
            KeyboardUtils.hideKeyboard(activity as Activity?)
            (activity)?.finish()
        }

        with(binding.taxToggleButton) {
            bindStringRes(T2ToggleStringResVAT(requireContext()))
            bindOnToggleChangeListener(object : T2ToggleButton.OnToggleChangeListener {
                override fun changeToggle(isSwitchOn: Boolean) {
                    // Each toggle flip reloads the data with the new tax setting.
                    presenter.load(isSwitchOn)
                }
            })
        }

        // The order of addAdapter sets the row order: recurring amount first, then the items, then
        // the sum last.
        concatAdapter.addAdapter(recurringBillingAdapter)
        concatAdapter.addAdapter(warmBillingItemsAdapter)
        concatAdapter.addAdapter(warmBillingAmountAdapter)
        binding.recyclerView.adapter = concatAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        return binding.root
    }

    override fun onDestroyView() {
        // Detaches the presenter first, so it stops calling render methods that would touch a
        // binding about to be cleared.
        presenter.setView(null)
        binding.recyclerView.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun isInEditMode() = false

    /**
     * The progress state keeps taxContainer visible, so the VAT toggle stays usable while data
     * loads; only the no-data state hides it.
     */
    override fun showWarmBilling(state: WarmBillingViewState) {
        when (state) {
            is WarmBillingDataViewState -> {
                binding.skeletonContainer.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                binding.taxContainer.visibility = View.VISIBLE
                binding.noDataContainer.visibility = View.GONE
                binding.skeletonContainer.hideShimmer()

                binding.taxContainer.visibility = View.VISIBLE

                // The two single-value adapters take plain amounts, while the item list goes
                // through submitList and is diffed.
                recurringBillingAdapter.amount = state.recurringAmount
                warmBillingAmountAdapter.amount = state.sum
                warmBillingItemsAdapter.submitList(state.items)
            }
            is WarmBillingNoDataViewState -> {
                binding.skeletonContainer.visibility = View.GONE
                binding.recyclerView.visibility = View.GONE
                binding.taxContainer.visibility = View.GONE
                binding.noDataContainer.visibility = View.VISIBLE
                binding.skeletonContainer.hideShimmer()
            }
            // Matched by identity without `is` because the progress state is a singleton.
            WarmBillingProgressViewState -> {
                binding.recyclerView.visibility = View.GONE
                binding.skeletonContainer.visibility = View.VISIBLE
                binding.taxContainer.visibility = View.VISIBLE
                binding.noDataContainer.visibility = View.GONE
                binding.skeletonContainer.showShimmer(true)
            }
        }
    }

    override fun showTaxEnabled(enabled: Boolean) {
        if (enabled) binding.taxToggleButton.toggleOn() else binding.taxToggleButton.toggleOff()
    }

    override fun showMaintenanceError() {
        NetworkErrorHandler.openMaintenanceScreen(context)
    }

    override fun showError(localizedErrorMessage: String) {
        GenericDialogs.showDialogError(requireContext(), localizedErrorMessage)
    }

    /**
     * Both strings are resolved here and passed as the dialog's title and description.
     */
    override fun onInfoClick() {
        activityScreenSpawner.spawnScreenPlanInfoAsDialog(
            requireContext().getString(R.string.warm_billing_recurring_title),
            requireContext().getString(R.string.warm_billing_recurring_description)
        )
    }
}
