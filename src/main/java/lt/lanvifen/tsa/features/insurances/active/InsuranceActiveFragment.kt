/*
 * Hosts the active-insurance list screen. It inflates the layout, wires the RecyclerView to an
 * ActiveInsuranceAdapter, and implements InsuranceActiveView so the injected presenter can push
 * items and progress states. The presenter is attached and asked to load in onCreateView, and it
 * is detached in onDestroyView before the binding is cleared, so presenter calls arrive only while
 * views exist. Price-info and help-on-the-way taps from the adapter open dialog fragments on the
 * child fragment manager.
 */
package lt.lanvifen.tsa.features.insurances.active

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.divider.MaterialDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.Utils
import lt.lanvifen.tsa.databinding.FragmentInsuranceActiveOffersBinding
import lt.lanvifen.tsa.features.insurances.active.info.HelpOnTheWayFragment
import lt.lanvifen.tsa.features.insurances.active.info.PriceInfoFragment

@AndroidEntryPoint
class InsuranceActiveFragment : Hilt_InsuranceActiveFragment(), InsuranceActiveView {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentInsuranceActiveOffersBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var presenter: InsuranceActivePresenter

    /**
     * Created with the fragment, so it outlives each view and keeps its items across view
     * recreation until showInsuranceItems replaces them.
     */
    private val activeInsuranceAdapter = ActiveInsuranceAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentInsuranceActiveOffersBinding.inflate(inflater, container, false)

        binding.insuranceActiveOffersRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // With no item animator, notifyItemChanged on expand redraws a row in place without a
            // change animation.
            itemAnimator = null
            adapter = activeInsuranceAdapter
            addItemDecoration(
                MaterialDividerItemDecoration(context, MaterialDividerItemDecoration.VERTICAL).apply {
                    dividerColor = context.getColor(R.color.grey300)
                    dividerThickness = Utils.dpToPx(context, 1)
                    // No divider is drawn after the last row.
                    isLastItemDecorated = false
                }
            )
        }

        activeInsuranceAdapter.listener = object : ActiveInsuranceAdapter.InsuranceItemClickListener {
            override fun onItemPriceInfoClick(item: InsuranceTypeItem.InsuranceItem) {
                // Passes the tapped insurance's payment total and schedule to the dialog; the
                // string is the tag the dialog is shown under.
                PriceInfoFragment
                    .newInstance(
                        totalPayment = item.paymentTotal,
                        paymentSchedule = item.paymentSchedule,
                    )
                    .show(childFragmentManager, "PriceInfoFragment")
            }

            override fun onHelpOnTheWayClick(item: InsuranceTypeItem.InsuranceItem) {
                HelpOnTheWayFragment
                    .newInstance()
                    .show(childFragmentManager, "HelpOnTheWayFragment")
            }
        }

        // The view must be set before load so the results have somewhere to go.
        presenter.setView(this)
        presenter.load()

        return binding.root
    }

    override fun onDestroyView() {
        presenter.setView(null)
        // Detaching the adapter unregisters the RecyclerView from it, since the adapter lives
        // longer than this view.
        binding.insuranceActiveOffersRecyclerView.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun showInsuranceItems(items: List<InsuranceTypeItem>) {
        activeInsuranceAdapter.items = items

        // An empty list swaps the RecyclerView out for the empty placeholder.
        if (items.isEmpty()) {
            binding.emptyContainer.visibility = View.VISIBLE
            binding.insuranceActiveOffersRecyclerView.visibility = View.GONE
        } else {
            binding.emptyContainer.visibility = View.GONE
            binding.insuranceActiveOffersRecyclerView.visibility = View.VISIBLE
        }
    }

    override fun showProgress() {
        binding.emptyContainer.visibility = View.GONE
        binding.insuranceActiveOffersRecyclerView.visibility = View.GONE
        binding.loaderView.visibility = View.VISIBLE
        binding.loaderView.play()
    }

    /**
     * Shows the list without touching the empty container, so showInsuranceItems must run
     * afterwards to settle the empty state.
     */
    override fun hideProgress() {
        binding.insuranceActiveOffersRecyclerView.visibility = View.VISIBLE
        binding.loaderView.visibility = View.GONE
        binding.loaderView.stopAnimating()
    }

    override fun isInEditMode(): Boolean = false
    override fun shouldApplyInsets() = false

}
