/*
 * Renders the offers grid as Compose content inside a ComposeView, drawing from the view model's
 * current view state. Screen callbacks are passed to the view model, except offer taps, which open
 * the details activity through the injected spawner. The modal flag reaches the screen only
 * through fragment arguments set by newInstance, so it survives fragment recreation.
 */
package lt.lanvifen.tsa.features.offers.v2.grid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.utils.activity
import lt.lanvifen.tsa.features.offers.details.OfferDetailsActivity

@AndroidEntryPoint
class OffersFragment : Hilt_OffersFragment() {

    private val viewModel: OffersViewModel by viewModels()

    @Inject
    lateinit var activityScreenSpawner: ActivityScreenSpawner

    override fun shouldApplyInsets(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Keeps the composition alive until the view tree's lifecycle is destroyed, so it is
        // disposed along with the fragment view rather than when the view is detached from the
        // window.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )

        setContent {
            val viewData = viewModel.viewState.value
            // Read once and remembered; null arguments and a missing key both fall back to
            // non-modal.
            val isModal = remember { arguments?.getBoolean(KEY_MODAL, false) ?: false }

            OffersScreen(
                state = viewData,
                isModal = isModal,
                onBackPress = { this@apply.activity?.onBackPressed() },
                onShowMoreButtonClick = { viewModel.onShowMoreChange(it) },
                onOfferButtonClick = ::openOfferDetails,
                onPageChange = { viewModel.onPageChange(it) },
                onMessageDismissed = { viewModel.onMessageDismissed(it) },
                onOpenAnotherActivity = {
                    // Only open the target when it is not the activity already showing this screen
                    if (it.component != this@apply.activity?.intent?.component) {
                        viewModel.onOpenAnotherActivity(it)
                    }
                }
            )
        }
    }

    private fun openOfferDetails(item: OfferGridItem) {
        // The tapped item goes into the extras bundle under grid_offer_key, and bundleOf rejects
        // values of types a Bundle cannot hold.
        activityScreenSpawner.spawnActivity(
            activity = OfferDetailsActivity::class.java,
            bundle = bundleOf("grid_offer_key" to item)
        )
    }

    companion object {
        private const val KEY_MODAL = "modal"

        fun newInstance(modal: Boolean) = OffersFragment().apply {
            arguments = bundleOf(KEY_MODAL to modal)
        }
    }
}
