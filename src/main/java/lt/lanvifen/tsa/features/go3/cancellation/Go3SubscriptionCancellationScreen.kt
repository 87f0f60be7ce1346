/*
 * Shows the confirmation step for cancelling a Go3 subscription and hands loading and cancelling
 * to an injected presenter, which calls back through Go3SubscriptionCancellationView. The
 * presenter is attached and asked for the active offer in onStart, and detached in onStop, so the
 * data is reloaded on every start. The action button starts the cancellation, and the presenter
 * reports progress, success or failure in the ResultView overlay. When the overlay finishes or its
 * action is tapped, the whole back stack is cleared and the offers list opens on its Available
 * tab. The presenter can ask for the Active tab instead.
 */
package lt.lanvifen.tsa.features.go3.cancellation

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
import com.facebook.imagepipeline.listener.RequestLoggingListener
import com.facebook.imagepipeline.request.ImageRequestBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import lt.telnolor.ito_analytics.Tracker
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.go3.models.Go3OfferFactory
import lt.lanvifen.tsa.common.services.tracking.Category
import lt.lanvifen.tsa.common.services.tracking.ScreenOpened
import lt.lanvifen.tsa.common.services.tracking.TrackingEvents
import lt.lanvifen.tsa.common.utils.KeyboardUtils
import lt.lanvifen.tsa.common.utils.setInsetsListenerWithRequest
import lt.lanvifen.tsa.common.views.HeaderListener
import lt.lanvifen.tsa.common.views.MainHeader
import lt.lanvifen.tsa.common.views.ResultView
import lt.lanvifen.tsa.common.views.ResultViewFailureInfo
import lt.lanvifen.tsa.common.views.expandable_recycler.NestedItem
import lt.lanvifen.tsa.databinding.ScreenGo3CancellationBinding
import lt.lanvifen.tsa.features.go3.main.v2.offers.Go3OffersFragment
import lt.lanvifen.tsa.features.go3.main.v2.offers.Go3Tab

@AndroidEntryPoint
class Go3SubscriptionCancellationScreen : Hilt_Go3SubscriptionCancellationScreen(),
    HeaderListener,
    ResultView.ResultViewListener,
    Go3SubscriptionCancellationView{

    /**
     * Assigned in onCreateView. Every view callback reads it, so the presenter must not call back
     * before the view exists, which attaching it only in onStart ensures.
     */
    lateinit var binding: ScreenGo3CancellationBinding

    @Inject
    lateinit var presenter: Go3SubscriptionCancellationPresenter

    @Inject
    lateinit var go3OfferFactory: Go3OfferFactory

    companion object {
        fun newInstance(): Go3SubscriptionCancellationScreen {
            return Go3SubscriptionCancellationScreen()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The view is not attached to the container here, because the fragment returns the root
        // and the framework attaches it.
        binding = ScreenGo3CancellationBinding.inflate(LayoutInflater.from(context), container, false)

        setupHeader()

        binding.run {
            btnAction.setOnClickListener {
                presenter.cancelClicked()
                Tracker.track(TrackingEvents.Go3.clickCancel(Category.G03_SUBSCRIPTION_CANCEL))
            }

            // Leaves the screen without cancelling and lands on the offers list instead of the
            // previous screen.
            btnNegative.setOnClickListener {
                Tracker.track(TrackingEvents.Go3.clickOtherOffers(Category.G03_SUBSCRIPTION_CANCEL))
                navigateToMainGo3PageAvailable()
            }

            // Routes the overlay's onFinished and onActionClicked events back to this screen.
            resultView.setListener(this@Go3SubscriptionCancellationScreen)
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        Tracker.track(ScreenOpened(requireContext(), R.string.analytics_go3_screen_cancel))

        // The view is set before the load so the presenter has somewhere to deliver its results.
        presenter.setView(this)
        presenter.loadActiveOffer()
    }

    override fun onStop() {
        super.onStop()

        // Clears the presenter's reference while the screen is stopped.
        presenter.setView(null)
    }

    override fun isInEditMode() = false

    private fun setupHeader() {
        binding.header.setHeaderType(MainHeader.Type.REGULAR)
        binding.header.setHeaderTitle(requireContext().getString(R.string.go3_cancellation_screen_title))
        binding.header.changeContainerColor(requireContext().getColor(R.color.grey50))
        binding.header.showBack(true)
        // Header back hides the keyboard and pops only one entry, unlike the navigate methods,
        // which clear the whole stack.
        binding.header.setListener {
            KeyboardUtils.hideKeyboard(requireActivity())
            parentFragmentManager.popBackStack()
        }
    }

    override fun onBackPressed() {}

    override fun applyInsetListener() {
        // The top inset pads the fragment root. The bottom inset pads only the result overlay, so
        // its content clears the navigation bar.
        view?.setInsetsListenerWithRequest({ insets, v ->
            v.setPadding(0, insets.top, 0, 0)

            binding.resultView.setPadding(0, 0, 0, insets.bottom)
        }, false)
    }

    override fun displayConfirmationData(activeGo3Services: List<NestedItem>) {
        // Only the first service's image is used. An empty list or a missing image gives an empty
        // link instead of null.
        val imageLink = activeGo3Services.firstOrNull()?.image.orEmpty()
        loadImage(imageLink)

        // The factory combines the titles of all the services into one text.
        binding.go3ServicesList.text =
            go3OfferFactory.createTitlesAsSingleText(activeGo3Services)
    }

    private fun loadImage(imageLink: String) {
        ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageLink))
            .setRequestListener(RequestLoggingListener())
            .build()
    }

    override fun showProgress() {
        binding.resultView.showLoading()
    }

    override fun showSuccess() {
        binding.resultView.showSuccess(
            requireContext().getString(R.string.go3_cancel_title),
            requireContext().getString(R.string.go3_cancel_message)
        )
    }

    override fun showError() {
        binding.resultView.showFailure(ResultViewFailureInfo(requireContext().getString(R.string.error_unknown)))
    }

    override fun onFinished() {
        binding.resultView.hide()
        navigateToMainGo3PageAvailable()
    }

    override fun onActionClicked() {
        binding.resultView.hide()
        navigateToMainGo3PageAvailable()
    }

    private fun navigateToMainGo3PageAvailable() {
        // Popping with a null name and the inclusive flag removes every back-stack entry. The
        // replace that follows is not added to the back stack, so Back does not return here. Both
        // operations are queued and run in this order.
        parentFragmentManager.popBackStack(null, POP_BACK_STACK_INCLUSIVE)

        parentFragmentManager.beginTransaction().run {
            replace(
                R.id.fragment_container,
                Go3OffersFragment.newInstance(Go3Tab.AVAILABLE),
            )
            commit()
        }
    }

    /**
     * Called by the presenter. It does the same as the Available variant but opens the Active tab.
     */
    override fun navigateToMainGo3PageActive() {
        parentFragmentManager.popBackStack(null, POP_BACK_STACK_INCLUSIVE)

        parentFragmentManager.beginTransaction().run {
            replace(
                R.id.fragment_container,
                Go3OffersFragment.newInstance(Go3Tab.ACTIVE),
            )
            commit()
        }
    }
}
