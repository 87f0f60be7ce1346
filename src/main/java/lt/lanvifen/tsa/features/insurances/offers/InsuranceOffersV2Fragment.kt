package lt.lanvifen.tsa.features.insurances.offers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.WindowCompat
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import lt.telnolor.ito_analytics.Tracker
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.services.tracking.TrackingEvents
import lt.lanvifen.tsa.features.popup.PopupType

import timber.log.Timber

@AndroidEntryPoint
class InsuranceOffersV2Fragment : Hilt_InsuranceOffersV2Fragment() {

    @Inject
    lateinit var activityScreenSpawner: ActivityScreenSpawner

    private val viewModel by viewModels<InsuranceOffersV2ViewModel>()

    override fun shouldApplyInsets() = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).also {
        // Content draws behind the system bars; matches shouldApplyInsets() returning false.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
        // Tied to the view's lifecycle, so a recreated view gets a fresh composition.
        it.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        it.setContent {
            OffersContentView(viewModel.viewState.value, {
                Tracker.track(TrackingEvents.Insurance.clickCarButton())
                // State is read at click time, so the latest URL is opened.
                activityScreenSpawner.spawnWebBrowser(viewModel.viewState.value.carInsuranceUrl)

            }, { item ->
                Tracker.track(TrackingEvents.Insurance.clickHardwareInsuranceButton())
                Timber.d("item clicked: %s", item)
                activityScreenSpawner.spawnPopupActivityWithData(PopupType.INSURANCE_ORDER, item, true)
            })
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only first creation, so returning here calls it again.
        viewModel.onStart()
    }
}
