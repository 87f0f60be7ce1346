package lt.lanvifen.tsa.features.go3.main.v2.preview

import android.content.res.Resources
import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import lt.telnolor.ito_analytics.Tracker
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.go3.models.Go3OfferFactory
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.services.tracking.ScreenOpened
import lt.lanvifen.tsa.common.utils.activity
import lt.lanvifen.tsa.common.utils.screen.StatusBarManager
import lt.lanvifen.tsa.features.go3.Go3OfferPage
import lt.lanvifen.tsa.features.go3.order.Go3SubscriptionScreen

@AndroidEntryPoint
class Go3OfferPreviewFragment : Hilt_Go3OfferPreviewFragment() {

    @Inject lateinit var go3OfferFactory: Go3OfferFactory
    @Inject lateinit var activityScreenSpawner: ActivityScreenSpawner

    companion object {

        const val KEY_OFFER = "offer"
        const val KEY_IS_ORDER_PENDING = "isOrderPending"

        fun newInstance(
            offer: Go3OfferPage,
            isOrderPending: Boolean
        ) = Go3OfferPreviewFragment().apply {
            arguments = bundleOf(
                KEY_OFFER to offer,
                KEY_IS_ORDER_PENDING to isOrderPending
            )
        }
    }

    /**
     * Lazy because requireContext() only works once the fragment is attached. The arguments become
     * the SavedStateHandle defaults, so the view model's handle holds the "offer" and
     * "isOrderPending" keys.
     */
    private val viewModelFactory by lazy {
        Go3OfferPreviewViewModelFactory(
            go3OfferFactory,
            activityScreenSpawner,
            requireContext().resources,
            this,
            arguments
        )
    }

    private val viewModel: Go3OfferPreviewViewModel by viewModels { viewModelFactory }

    class Go3OfferPreviewViewModelFactory(
        private val go3OfferFactory: Go3OfferFactory,
        private val activityScreenSpawner: ActivityScreenSpawner,
        private val resources: Resources,
        owner: SavedStateRegistryOwner,
        defaultArgs: Bundle? = null
    ) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

        /**
         * This factory always builds a Go3OfferPreviewViewModel, whatever modelClass is asked for,
         * so the cast is unchecked.
         */
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T = Go3OfferPreviewViewModel(
            go3OfferFactory = go3OfferFactory,
            activityScreenSpawner = activityScreenSpawner,
            resources = resources,
            savedState = handle
        ) as T
    }

    override fun shouldApplyInsets() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = TransitionInflater.from(requireContext()).inflateTransition(R.transition.slide_right)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle ends, for example when
            // the subscription screen replaces this fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Keyed on Unit, so collection starts once per composition. collectLatest cancels
                // unfinished handling when a newer effect arrives.
                LaunchedEffect(Unit) {
                    viewModel.effect.collectLatest {
                        when (it) {
                            is Go3OfferPreviewViewModel.OrderViewSideEffect -> {
                                val go3SubscriptionScreen = Go3SubscriptionScreen.newInstance(it.offer)
                                with(parentFragmentManager.beginTransaction()) {
                                    // Back then returns from the subscription screen to this
                                    // preview.
                                    addToBackStack(null)
                                    replace(
                                        R.id.fragment_container,
                                        go3SubscriptionScreen
                                    )
                                    commit()
                                }
                            }
                        }
                    }
                }

                // Runs on every recomposition that reads viewState, keeping the status bar in step
                // with isOrderPending.
                StatusBarManager.onBlueHeaderVisible(
                    activity as AppCompatActivity,
                    viewModel.viewState.value.isOrderPending
                )

                Go3OfferPreviewScreen(
                    viewData = viewModel.viewState.value,
                    onBackClick = {
                        parentFragmentManager.popBackStack()
                    },
                    onChannelClick = {
                        viewModel.onChannelDownloadClick(it)
                    },
                    onOfferInfoClick = {
                        viewModel.onOfferInfoClick()
                    },
                    onOrderClick = {
                        viewModel.onOrderClick()
                    }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Reapplied on resume because onPause resets it and a return from the back stack may not
        // recompose.
        StatusBarManager.onBlueHeaderVisible(
            activity as AppCompatActivity,
            viewModel.viewState.value.isOrderPending
        )
    }

    override fun onPause() {
        super.onPause()

        // Reset so the next screen does not inherit the blue-header status bar.
        StatusBarManager.onBlueHeaderVisible(
            activity as AppCompatActivity,
            false
        )
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start, so a return from the back stack is tracked again.
        Tracker.track(ScreenOpened(requireContext(), R.string.analytics_go3_screen_details))
    }
}
