/*
 * Shows an insurance order confirmation screen, built with Compose, inside a fragment. newInstance
 * packs the image resource, device, offer and skip flag into the arguments. onCreate reads them
 * back and passes them to the view model. onCreateView draws InsuranceOrderConfirmationScreen from
 * the view model's state and lays a loading ResultScreen over it while loading is set. It also
 * collects the view model's effects, and on an order result it swaps the whole content for a
 * success or failure ResultScreen whose finish callback closes the activity.
 */
package lt.lanvifen.tsa.features.insurances.order.confirmation.presentation

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.device.Device
import lt.lanvifen.tsa.common.utils.KeyboardUtils
import lt.lanvifen.tsa.common.views.ResultView
import lt.lanvifen.tsa.common.views.ResultViewFailureInfo
import lt.lanvifen.tsa.common.views.composable.androidview.ResultScreen
import lt.lanvifen.tsa.features.insurances.order.InsuranceOrderItem

/**
 * Displays [InsuranceOrderItem] details that are ready to be ordered and displayed.
 */
@AndroidEntryPoint
class InsuranceOrderConfirmationFragment : Hilt_InsuranceOrderConfirmationFragment() {

    /**
     * Scoped to this fragment, so the same instance and its state live through configuration
     * changes of this fragment.
     */
    private val viewModel: InsuranceOrderConfirmationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key yields false here, which matches the default newInstance uses.
        val wasOverviewSkipped = requireArguments().getBoolean(WAS_OVERVIEW_SKIPPED_RESULT_KEY)
        // A missing key yields 0, so a fragment made without newInstance passes 0 as the image
        // resource.
        val deviceImageRes = requireArguments().getInt(DEVICE_IMAGE_RESULT_KEY)
        val deviceNav =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33 and above the class-typed overload is used, and the older untyped call
                // is only reached below that level.
                requireArguments().getParcelable(DEVICE_RESULT_KEY, Device::class.java)
            } else {
                @Suppress("DEPRECATION")
                requireArguments().getParcelable<Device>(DEVICE_RESULT_KEY)
            }
        val offerNav =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getParcelable(
                    SELECTED_OFFER_RESULT_KEY,
                    InsuranceOrderItem::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                requireArguments().getParcelable<InsuranceOrderItem>(SELECTED_OFFER_RESULT_KEY)
            }

        // onInit runs only when both parcelables were found; if either is missing, the view model
        // keeps whatever state it starts with.
        if (deviceNav != null && offerNav != null) {
            viewModel.onInit(deviceImageRes, deviceNav, offerNav, wasOverviewSkipped)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so the content is
            // torn down when the view is destroyed and rebuilt with the next view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val viewState = viewModel.viewState
                // The Unit key starts the collector once for this content. Calling setContent
                // below replaces this content, so the effect leaves composition and its collection
                // ends after the first handled result.
                LaunchedEffect(Unit) {
                    viewModel.effect.collect { effect ->
                        (effect as? InsuranceOrderConfirmationViewModel.ViewSideEffect.OnOrderSuccessful)?.let {
                            // Replaces the entire composed content, including the confirmation
                            // screen and loading overlay, with a success result screen.
                            setContent {
                                // The message is formatted with the email held in the current view
                                // state when onCreated runs, so it shows the address the order was
                                // placed with.
                                ResultScreen(
                                    onCreated = {
                                        it.showSuccess(
                                            title = requireContext().getString(R.string.title_insurance_order_success),
                                            message = requireContext().getString(
                                                R.string.subtitle_insurance_order_success,
                                                viewState.value.email
                                            )
                                        )

                                        it.setListener(object : ResultView.ResultViewListener {
                                            override fun onFinished() {
                                                it.hide()
                                                // Finishing the activity leaves the whole flow, not
                                                // just this fragment.
                                                requireActivity().finish()
                                            }

                                            override fun onActionClicked() {
                                                // noop
                                            }
                                        })
                                    },
                                    backgroundColor = colorResource(R.color.grey50)
                                )
                            }
                        } ?: (effect as? InsuranceOrderConfirmationViewModel.ViewSideEffect.OnOrderUnsuccessful)?.run {
                            // Same replacement as the success branch, but with fixed failure texts
                            // that carry no state values.
                            setContent {
                                ResultScreen(
                                    onCreated = {
                                        it.showFailure(
                                            resultViewFailureInfo = ResultViewFailureInfo(
                                                title = requireContext().getString(R.string.title_insurance_order_failure),
                                                message = requireContext().getString(R.string.subtitle_insurance_order_failure)
                                            )
                                        )

                                        it.setListener(object : ResultView.ResultViewListener {
                                            override fun onFinished() {
                                                it.hide()
                                                requireActivity().finish()
                                            }

                                            override fun onActionClicked() {
                                                // noop
                                            }
                                        })
                                    },
                                    backgroundColor = colorResource(R.color.grey50)
                                )
                            }
                        }
                    }
                }

                // The skip flag is read from the view state that onInit seeded, not from the
                // arguments directly.
                InsuranceOrderConfirmationScreen(
                    state = viewState.value,
                    wasOverviewSkipped = viewState.value.wasOverviewSkipped,
                    onUpdateEmail = viewModel::updateEmail,
                    onRevertEmail = viewModel::revertEmail,
                    onClose = {
                        KeyboardUtils.hideKeyboard(activity = requireActivity())
                        requireActivity().finish()
                    },
                    onNavigateBack = {
                        parentFragmentManager.popBackStack()
                    },
                    onFirstPermissionCheck = viewModel::firstPermissionCheck,
                    onSecondPermissionCheck = viewModel::secondPermissionCheck,
                    onFirstAgreementClicked = {
                        viewModel.firstAgreementClicked(resources.getString(R.string.offer_tc_text))
                    },
                    onSecondAgreementClicked = {
                        viewModel.secondAgreementClicked(resources.getString(R.string.footer_overview))
                    },
                    onSaveEmail = viewModel::saveEmail,
                    onOrderClick = viewModel::order
                )

                // Composed after the main screen, so while loading is true this result view draws
                // on top of it.
                if (viewState.value.loading) {
                    ResultScreen(
                        onCreated = {
                            it.showLoading(message = requireContext().getString(R.string.prepaid_successful_topup_message))
                        },
                        backgroundColor = colorResource(R.color.grey50)
                    )
                }
            }
        }
    }

    companion object {

        /**
         * Argument keys shared between newInstance and onCreate; changing one string breaks the
         * lookup of saved arguments.
         */
        const val WAS_OVERVIEW_SKIPPED_RESULT_KEY = "__was_overview_skipped_result_key__"
        const val DEVICE_IMAGE_RESULT_KEY = "__device_image_result_key__"
        const val DEVICE_RESULT_KEY = "__device_result_key__"
        const val SELECTED_OFFER_RESULT_KEY = "__insurance_order_selected_result_key__"

        /**
         * Builds the fragment with all four values in its arguments bundle, which the framework
         * keeps when it recreates the fragment; wasOverviewSkipped defaults to false.
         */
        fun newInstance(
            imageRes: Int,
            device: Device,
            offer: InsuranceOrderItem,
            wasOverviewSkipped: Boolean = false,
        ) = InsuranceOrderConfirmationFragment().apply {
            arguments = bundleOf(
                DEVICE_IMAGE_RESULT_KEY to imageRes,
                DEVICE_RESULT_KEY to device,
                SELECTED_OFFER_RESULT_KEY to offer,
                WAS_OVERVIEW_SKIPPED_RESULT_KEY to wasOverviewSkipped
            )
        }
    }
}
