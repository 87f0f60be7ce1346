/*
 * Shows the details of one offer grid item and turns user actions into view model calls or into
 * other screens. The offer comes in through the fragment arguments and is handed to the view model
 * in onCreate. onCreateView then does two things. It collects one-off side effects (progress
 * dialog, navigation to confirmation, maintenance screen). It also builds a Compose tree that
 * picks one branch from the view state in a fixed order. The event handler object sends each UI
 * callback either to the view model or to a PDF, browser or child dialog screen.
 */
package lt.lanvifen.tsa.features.offers.details

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Surface
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.network.NetworkErrorHandler
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.services.sync.Error
import lt.lanvifen.tsa.common.utils.dialogs.ProgressDialogBuilder
import lt.lanvifen.tsa.common.views.composable.androidview.ResultScreen
import lt.lanvifen.tsa.features.go3.Go3OfferPage
import lt.lanvifen.tsa.features.offers.details.composables.SuccessfulOrder
import lt.lanvifen.tsa.features.offers.details.composables.UnsuccessfulOrder
import lt.lanvifen.tsa.features.offers.details.confirmation.OfferDetailsConfirmationFragment
import lt.lanvifen.tsa.features.offers.details.info.OfferDetailsInfoFragment
import lt.lanvifen.tsa.features.offers.details.presale.PresaleEmailDialog
import lt.lanvifen.tsa.features.offers.details.presale.description.PresaleDescriptionFragment
import lt.lanvifen.tsa.features.offers.v2.grid.OfferGridItem

@AndroidEntryPoint
class OfferDetailsFragment : Hilt_OfferDetailsFragment() {

    @Inject
    lateinit var activityScreenSpawner: ActivityScreenSpawner

    @Inject
    lateinit var networkErrorHandler: NetworkErrorHandler

    private val viewModel: OfferDetailsViewModel by viewModels()
    /**
     * Holds the dialog made by the latest ShowProgress effect; hideProgressDialog acts only on
     * this reference, and stays a no-op while it is null.
     */
    private var progressDialog: ProgressDialogBuilder? = null

    override fun shouldApplyInsets() = false

    companion object {
        const val KEY_OFFER_RESULT = "offer_result"

        /**
         * Stores the grid item under KEY_OFFER_RESULT, the same key onCreate reads back, so this
         * factory is the expected way to build the fragment.
         */
        fun newInstance(gridOffer: OfferGridItem): OfferDetailsFragment {
            val args = bundleOf(KEY_OFFER_RESULT to gridOffer)
            return OfferDetailsFragment().apply { arguments = args }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 added the typed getParcelable overload; older versions need the deprecated
        // untyped call, which is why the branch exists.
        val offerGridItem = if (Build.VERSION.SDK_INT >= 33) {
            requireArguments().getParcelable(KEY_OFFER_RESULT, OfferGridItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable(KEY_OFFER_RESULT)
        }
        // The `!!` throws if the arguments lack the item. The view model is initialised here,
        // before onCreateView starts collecting its effects and reading its state.
        viewModel.onInit(offerGridItem!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The collector is tied to the fragment's lifecycleScope and is launched on each
        // onCreateView. collectLatest would cancel an unfinished handler when a newer effect
        // arrives, but none of these handlers suspend.
        lifecycleScope.launch {
            viewModel.effect.collectLatest { effect ->
                when (effect) {
                    OfferDetailsViewModel.ViewSideEffect.ShowMaintenanceScreen ->
                        NetworkErrorHandler.openMaintenanceScreen(requireContext())

                    is OfferDetailsViewModel.ViewSideEffect.NavigateConfirm ->
                        openOfferDetailsConfirmationFragment(effect.gridOffer, effect.presaleOffer, effect.email)

                    OfferDetailsViewModel.ViewSideEffect.ShowProgress ->
                        showProgressDialog()

                    OfferDetailsViewModel.ViewSideEffect.HideProgress ->
                        hideProgressDialog()
                }
            }
        }

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, so the
            // Compose content follows the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val viewData = viewModel.viewState.value
                // The branches are checked in order, so success wins over error and error wins
                // over loading. For example, a state with success true and an error set still
                // shows SuccessfulOrder. The detail screen appears only when none of the three
                // apply.
                if (viewData.success) {
                    SuccessfulOrder(requireContext(), requireActivity())
                } else if (viewData.error != null) {
                    val errorInfo = networkErrorHandler.parseError(viewData.error)
                    // Network and maintenance errors have their own localized text, anything else gets a generic message
                    var message = when (errorInfo.type) {
                        Error.Type.NetworkError, Error.Type.Maintenance ->
                            networkErrorHandler.getLocalizedErrorMessage(viewData.error)

                        else ->
                            requireContext().getString(R.string.error_offer_order_failed)
                    }
                    // message is nullable because getLocalizedErrorMessage can yield null; the
                    // `!!` requires it to return text for network and maintenance errors.
                    UnsuccessfulOrder(requireContext(), requireActivity(), message!!)
                } else if (viewData.loading) {
                    // While loading, the whole screen is replaced by the shared ResultScreen
                    // loader on a grey background.
                    ResultScreen({ it.showLoading() }, backgroundColor = colorResource(R.color.grey50))
                } else {
                    Surface {
                        OfferDetailsScreen(
                            viewState = viewModel.viewState.value,
                            eventHandler = object : OfferDetailsEventHandler {
                                override fun onMainButtonClick() {
                                    viewModel.onMainButtonClick()
                                }

                                override fun onFirstLinkClicked() {
                                    // Each link in the chain may be null; when the plan has no
                                    // terms link, the tap does nothing.
                                    viewModel.viewState.value.gridOffer?.page?.pricePlanDetails?.planTermsLink?.let {
                                        openPdf(it, "tele2_tc.pdf", requireContext().getString(R.string.offer_tc_text))
                                    }
                                }

                                override fun onSecondLinkClicked() {
                                    val url = requireContext().getString(R.string.offer_details_fair_use_url)
                                    activityScreenSpawner.spawnWebBrowser(url)
                                }

                                // Presale contract terms open as an in-app PDF dialog from a
                                // resource URL. The basic presale terms below open in an external
                                // browser instead.
                                override fun onPresaleContractTermsClicked() {
                                    openPdf(
                                        requireContext().getString(R.string.tele2_go3_term_condition_url),
                                        "tele2_go3_tc.pdf",
                                        requireContext().getString(R.string.offer_tc_text)
                                    )
                                }

                                override fun onPresaleBasicTermsClicked() {
                                    val url = requireContext().getString(R.string.go3_term_condition_url)
                                    activityScreenSpawner.spawnWebBrowser(url)
                                }

                                override fun onTermsCheckboxChecked(isChecked: Boolean) {
                                    viewModel.onTermsCheckboxChecked(isChecked)
                                }

                                override fun onPresaleTermsCheckboxChecked(isChecked: Boolean) {
                                    viewModel.onPresaleTermsCheckboxChecked(isChecked)
                                }

                                override fun onPlanInfoClicked() {
                                    // A missing description leaves the tap silent; otherwise the
                                    // text opens in an info dialog that renders it as HTML.
                                    viewModel.viewState.value.gridOffer?.page?.pricePlanDetails?.description?.let {
                                        openOfferDetailsInfoFragment(it)
                                    }
                                }

                                // The tariff string from the screen is used directly as the PDF
                                // URL.
                                override fun onTariffsClicked(tariff: String) {
                                    openPdf(
                                        tariff,
                                        "tele2_tariffs.pdf",
                                        requireContext().getString(R.string.offer_details_tariffs_button_title)
                                    )
                                }

                                override fun onBackClicked() {
                                    // Uses the nullable activity, so a click after detaching does
                                    // nothing.
                                    activity?.onBackPressed()
                                }

                                override fun onPresaleCheckboxChecked(isChecked: Boolean) {
                                    viewModel.onPresaleOfferChecked(isChecked)
                                }

                                override fun onPresaleEmailClicked() {
                                    viewModel.onPresaleEmailClicked()
                                }

                                override fun onDescriptionButtonClick(go3OfferPage: Go3OfferPage, link: String) {
                                    openPresaleDescription(go3OfferPage, link)
                                }
                            }
                        )

                        val viewStateValue = viewModel.viewState.value
                        // The dialog is composed after the screen inside the same Surface, so it
                        // overlays it for as long as editingEmail stays true. Edit, save and
                        // dismiss all go back to the view model, which owns the email state.
                        if (viewStateValue.editingEmail) {
                            PresaleEmailDialog(
                                enabledButton = viewStateValue.isEmailButtonEnabled(),
                                emailInputData = viewStateValue.emailInputData,
                                emailRepeatInputData = viewStateValue.emailRepeatInputData,
                                onEdit = viewModel::onEmailEdit,
                                onSave = viewModel::onSaveEmail,
                                onDismissRequest = viewModel::onEditEmailDismiss
                            )
                        }
                    }
                }
            }
        }
    }

    private fun openOfferDetailsConfirmationFragment(
        gridOffer: OfferGridItem,
        presaleOffer: Go3OfferPage?,
        email: String
    ) {
        // Replaces the content of the parent's fragment_container_view and adds the transaction to
        // the back stack, so pressing back returns to this details screen.
        parentFragmentManager.beginTransaction()
            .addToBackStack(null)
            .replace(
                R.id.fragment_container_view,
                OfferDetailsConfirmationFragment.newInstance(gridOffer, presaleOffer, email)
            )
            .commit()
    }

    private fun openOfferDetailsInfoFragment(description: String) {
        val title = requireContext().getString(R.string.offer_details_info_title)
        // Shown on the child fragment manager with a fixed tag, so it belongs to this fragment
        // rather than to the activity.
        OfferDetailsInfoFragment.newInstance(title, description = description, doHandleHtml = true)
            .show(childFragmentManager, "OfferDetailsInfoFragment")
    }

    private fun openPresaleDescription(go3OfferPage: Go3OfferPage, link: String) {
        PresaleDescriptionFragment.newInstance(go3OfferPage, link)
            .show(childFragmentManager, "PresaleDescriptionFragment")
    }

    /**
     * All PDF links go through the spawner as a dialog. The file name keeps the terms, Go3 terms
     * and tariffs documents apart.
     */
    private fun openPdf(url: String, fileName: String, title: String) {
        activityScreenSpawner.spawnPdfScreenAsDialog(url, fileName, title)
    }

    private fun showProgressDialog() {
        // A new builder replaces any earlier reference on each call. context may be null here
        // because this is the nullable property.
        progressDialog = ProgressDialogBuilder(context)
        // Showing a dialog on a finishing activity can fail with a window token error, so the show
        // is skipped, though the builder is still kept.
        if (!requireActivity().isFinishing) {
            progressDialog?.show()
        }
    }

    private fun hideProgressDialog() {
        progressDialog?.let {
            // Dismisses only a dialog that is actually showing, so a HideProgress without a
            // visible dialog is harmless.
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }
}
