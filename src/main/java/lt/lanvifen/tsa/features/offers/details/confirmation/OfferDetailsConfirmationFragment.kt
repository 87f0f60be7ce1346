/*
 * Shows the confirmation step for ordering an offer as a Compose screen inside a fragment.
 * newInstance packs the offer, an optional presale page and an email into the arguments, and
 * onCreate reads them back and hands them to the view model through onInit before any view is
 * built. onCreateView draws either a loading screen or the confirmation form from the view model's
 * state, and forwards checkbox and order clicks to the view model. Link clicks open PDFs, a
 * browser or an info dialog. One-shot effects from the view model either replace the whole screen
 * with a success or failure result or open the maintenance screen.
 */
package lt.lanvifen.tsa.features.offers.details.confirmation

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.network.NetworkErrorHandler
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.services.sync.Error
import lt.lanvifen.tsa.common.views.composable.androidview.ResultScreen
import lt.lanvifen.tsa.features.go3.Go3OfferPage
import lt.lanvifen.tsa.features.offers.details.composables.SuccessfulOrder
import lt.lanvifen.tsa.features.offers.details.composables.UnsuccessfulOrder
import lt.lanvifen.tsa.features.offers.details.info.OfferDetailsInfoFragment
import lt.lanvifen.tsa.features.offers.v2.grid.OfferGridItem

@AndroidEntryPoint
class OfferDetailsConfirmationFragment : Hilt_OfferDetailsConfirmationFragment() {

    companion object {
        fun newInstance(
            gridOffer: OfferGridItem,
            go3OfferPage: Go3OfferPage?,
            email: String,
        ): OfferDetailsConfirmationFragment {
            // These keys must match the ones onCreate reads. Only the presale and email keys have
            // constants, and "offer_result" is repeated as a literal in both places. The presale
            // page may be null and is read back with getSerializable.
            return OfferDetailsConfirmationFragment().apply {
                arguments = bundleOf(
                    "offer_result" to gridOffer,
                    "presale_offer" to go3OfferPage,
                    "email" to email,
                )
            }
        }

        /**
         * onCreate reads the presale page and email with these constants, while newInstance writes
         * the same keys as literals.
         */
        const val KEY_PRESALE_OFFER = "presale_offer"
        const val KEY_EMAIL = "email"
    }

    /**
     * Used for the browser links and the PDF dialogs opened from the confirmation screen.
     */
    @Inject
    lateinit var activityScreenSpawner: ActivityScreenSpawner

    /**
     * Classifies errors from ShowError effects and supplies localized messages for network and
     * maintenance errors.
     */
    @Inject
    lateinit var networkErrorHandler: NetworkErrorHandler

    /**
     * Scoped to this fragment, so the same instance survives recreation after a configuration
     * change.
     */
    private val viewModel: OfferDetailsConfirmationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 33 and above the typed getParcelable overload is used, and older versions fall
        // back to the deprecated untyped one, which this suppression covers.
        @Suppress("DEPRECATION")
        val offer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable("offer_result", OfferGridItem::class.java)
        } else {
            requireArguments().getParcelable("offer_result")
        }

        // The cast is to a nullable type, so a missing or null presale entry gives null instead of
        // throwing.
        val presaleOffer = requireArguments().getSerializable(KEY_PRESALE_OFFER) as Go3OfferPage?
        val presaleEmail = requireArguments().getString(KEY_EMAIL) ?: ""

        // offer!! throws if the fragment was built without an "offer_result" argument. This runs
        // on every onCreate, including after recreation, so a retained view model gets onInit
        // again with the same arguments.
        viewModel.onInit(offer!!, presaleOffer, presaleEmail)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, so it
            // does not outlive the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Collection starts once when this content enters composition. collectLatest
                // cancels handling of an earlier effect if a new one arrives. Calling setContent
                // below swaps out this content, which removes this effect, so after a result
                // screen is shown no further effects are collected.
                LaunchedEffect(Unit) {
                    viewModel.effect.collectLatest { effect ->
                        when (effect) {
                            is OfferDetailsConfirmationViewModel.ViewSideEffect.ShowError -> {
                                // Only NetworkError and Maintenance use the handler's localized
                                // text. Any other type, for example a server rejection, shows the
                                // generic error_offer_order_failed string.
                                val errorType = networkErrorHandler.parseError(effect.e).type
                                val errorMessage = when (errorType) {
                                    Error.Type.NetworkError,
                                    Error.Type.Maintenance,
                                    -> networkErrorHandler.getLocalizedErrorMessage(effect.e)
                                    else -> requireContext().getString(R.string.error_offer_order_failed)
                                }

                                // This replaces the whole composition, including the loading and
                                // confirmation branches, with the failure screen.
                                setContent {
                                    UnsuccessfulOrder(
                                        context = requireContext(),
                                        activity = requireActivity(),
                                        message = errorMessage,
                                    )
                                }
                            }
                            OfferDetailsConfirmationViewModel.ViewSideEffect.ShowMaintenanceScreen -> {
                                // Opens a separate screen and leaves this fragment's content
                                // unchanged.
                                NetworkErrorHandler.openMaintenanceScreen(requireContext())
                            }
                            OfferDetailsConfirmationViewModel.ViewSideEffect.ShowSuccess -> {
                                // This replaces the whole composition with the success screen, so
                                // the form cannot be shown again from here.
                                setContent {
                                    SuccessfulOrder(
                                        context = requireContext(),
                                        activity = requireActivity(),
                                    )
                                }
                            }
                        }
                    }
                }

                // While loading is true, only the loading indicator is drawn, and the form with
                // its callbacks is not composed.
                if (viewModel.viewState.value.loading) {
                    return@setContent ResultScreen(
                        update = { it.showLoading() },
                        backgroundColor = colorResource(id = R.color.grey50),
                    )
                } else {
                    return@setContent Surface {
                        OfferDetailsConfirmationScreen(
                            viewState = viewModel.viewState.value,
                            onOrderClick = {
                                viewModel.onOrderClick()
                            },
                            onFirstLinkClicked = {
                                viewModel.viewState.value.gridOffer?.let {
                                    // The terms PDF opens only when the grid offer, page,
                                    // pricePlanDetails and planTermsLink are all non-null.
                                    // Otherwise the click does nothing.
                                    it.page?.pricePlanDetails?.planTermsLink?.let {
                                        val planTermsLink = it
                                        openPdf(planTermsLink, "tele2_tc.pdf")
                                    }
                                }
                            },
                            onSecondLinkClicked = {
                                val url = requireContext().getString(R.string.offer_details_fair_use_url)
                                activityScreenSpawner.spawnWebBrowser(url)
                            },
                            onConditionsCheckboxChecked = { checked ->
                                viewModel.onConditionsCheckboxChecked(checked)
                            },
                            onTermsCheckboxChecked = { checked ->
                                viewModel.onTermsCheckboxChecked(checked)
                            },
                            onConditionsLinkClicked = {
                                openOfferDetailsInfoFragment()
                            },
                            onBackClicked = {
                                activity?.onBackPressed()
                            },
                            onPresaleContractTermsClicked = {
                                openPdf(
                                    url = requireContext().getString(R.string.tele2_go3_term_condition_url),
                                    fileName = "tele2_go3_tc.pdf",
                                )
                            },
                            onPresaleBasicTermsClicked = {
                                val url = requireContext().getString(R.string.go3_term_condition_url)
                                activityScreenSpawner.spawnWebBrowser(url)
                            },
                            onPresaleTermsCheckboxChecked = { viewModel.onPresaleTermsCheckboxChecked(it) },
                        )
                    }
                }
            }
        }
    }

    /**
     * Every PDF opened from this screen is shown as a dialog with the same offer_tc_text title,
     * and only the URL and the file name differ.
     */
    private fun openPdf(url: String, fileName: String) {
        activityScreenSpawner.spawnPdfScreenAsDialog(
            url = url,
            fileName = fileName,
            title = requireContext().getString(R.string.offer_tc_text),
        )
    }

    /**
     * The plan-change info is shown as a dialog on the child fragment manager, so it is tied to
     * this fragment's lifecycle.
     */
    private fun openOfferDetailsInfoFragment() {
        val planChangeScreenTitle = requireContext().getString(R.string.offer_details_plan_change_screen_title)
        val planChangeTitle = requireContext().getString(R.string.offer_details_plan_change_title)
        val planChangeDesc = requireContext().getString(R.string.offer_details_plan_change_desc)
        OfferDetailsInfoFragment.newInstance(
            screenTitle = planChangeScreenTitle,
            title = planChangeTitle,
            description = planChangeDesc,
        ).show(childFragmentManager, "OfferDetailsInfoFragment")
    }

    override fun shouldApplyInsets(): Boolean {
        return false
    }
}
