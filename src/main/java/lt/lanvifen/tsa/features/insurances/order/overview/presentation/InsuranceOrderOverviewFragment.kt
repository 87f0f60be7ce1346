/*
 * Shows an insurance order overview in Compose, backed by a view model that is seeded from an
 * offer passed in the fragment arguments. onCreate reads the offer and gives it to the view model,
 * and onCreateView renders the view model state and collects its one-time effects. Both the
 * continue action and the skip effect go through openConfirmationFragment, which swaps this
 * fragment for the confirmation screen. onCreate calls requireArguments, so instances must be
 * built with newInstance or otherwise given arguments.
 */
package lt.lanvifen.tsa.features.insurances.order.overview.presentation

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.device.Device
import lt.lanvifen.tsa.common.utils.AnimationUtils
import lt.lanvifen.tsa.common.utils.KeyboardUtils
import lt.lanvifen.tsa.features.insurances.offers.InsuranceOfferDataItem
import lt.lanvifen.tsa.features.insurances.order.InsuranceOrderItem
import lt.lanvifen.tsa.features.insurances.order.confirmation.presentation.InsuranceOrderConfirmationFragment

@AndroidEntryPoint
class InsuranceOrderOverviewFragment : Hilt_InsuranceOrderOverviewFragment() {

    private val viewModel: InsuranceOrderOverviewViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From API 33 the class-typed overload is used, and older versions fall back to the
        // generic form; either returns null when the key is absent.
        val insurancePassedItem = if (Build.VERSION.SDK_INT >= 33) {
            requireArguments().getParcelable(INSURANCE_RESULT_KEY, InsuranceOfferDataItem::class.java)
        } else {
            requireArguments().getParcelable<InsuranceOfferDataItem>(INSURANCE_RESULT_KEY)
        }
        // With no offer, onInit is skipped and the screen keeps the view model's initial state.
        if (insurancePassedItem != null) {
            viewModel.onInit(insurancePassedItem)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal to the fragment's view lifecycle, so the composition is dropped when
            // the view is destroyed, such as when the fragment goes onto the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val viewState = viewModel.viewState

                // The constant key starts collection once per composition, and leaving the
                // composition cancels it.
                LaunchedEffect(key1 = Unit) {
                    viewModel.effect.collect {
                        when (it) {
                            InsuranceOrderOverviewViewModel.ViewSideEffect.OnSkipOverview -> {
                                // The state is read when the effect arrives, and first throws
                                // NoSuchElementException if no offer is selected.
                                openConfirmationFragment(
                                    imageRes = viewState.value.imageRes,
                                    device = viewState.value.device,
                                    offer = viewState.value.offers.first { offer -> offer.isSelected },
                                    wasOverviewSkipped = true
                                )
                            }
                        }
                    }
                }

                InsuranceOrderOverviewScreen(
                    state = viewState.value,
                    onClose = {
                        KeyboardUtils.hideKeyboard(requireActivity())
                        requireActivity().finish()
                    },
                    onItemSelected = { viewModel.onItemSelected(it) },
                    onContinue = {
                        openConfirmationFragment(
                            imageRes = viewState.value.imageRes,
                            device = viewState.value.device,
                            offer = viewState.value.offers.first { offer -> offer.isSelected }
                        )
                    }
                )
            }
        }
    }

    private fun openConfirmationFragment(
        imageRes: Int,
        device: Device,
        offer: InsuranceOrderItem,
        wasOverviewSkipped: Boolean = false
    ) {
        parentFragmentManager.commit {
            // This runs before replace because a transaction only gives custom animations to
            // operations added after them.
            with(AnimationUtils) { setDefaultAnimations() }
            val fragment = InsuranceOrderConfirmationFragment.newInstance(
                imageRes = imageRes,
                device = device,
                offer = offer,
                wasOverviewSkipped = wasOverviewSkipped
            )
            // Pressing back pops the confirmation screen and returns to this overview.
            addToBackStack(null)
            replace(R.id.fragment_container_view, fragment)
        }
    }

    companion object {
        /**
         * This key is shared by newInstance, which writes it, and onCreate, which reads it.
         */
        const val INSURANCE_RESULT_KEY = "__insurance_result_key__"

        fun newInstance(insurance: InsuranceOfferDataItem) = InsuranceOrderOverviewFragment().apply {
            arguments = bundleOf(INSURANCE_RESULT_KEY to insurance)
        }
    }
}
