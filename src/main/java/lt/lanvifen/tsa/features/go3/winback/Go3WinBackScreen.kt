/*
 * Shows win-back offer pages in a pager, with Go3WinBackPresenter doing the loading. The adapter
 * is created empty in onCreateView and filled later through populateAdapter. The presenter is
 * attached in onStart and detached in onStop. The pager's three buttons move to other screens by
 * swapping fragment_container in the parent fragment manager.
 */
package lt.lanvifen.tsa.features.go3.winback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import lt.telnolor.ito_analytics.Tracker
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.go3.models.Go3OfferFactory
import lt.lanvifen.tsa.common.data_models.go3.models.WinBackOfferPage
import lt.lanvifen.tsa.common.data_models.offers.MarketinMessageImage
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.services.tracking.Category
import lt.lanvifen.tsa.common.services.tracking.ScreenOpened
import lt.lanvifen.tsa.common.services.tracking.TrackingEvents
import lt.lanvifen.tsa.common.utils.KeyboardUtils
import lt.lanvifen.tsa.common.utils.setInsetsListenerWithRequest
import lt.lanvifen.tsa.common.views.HeaderListener
import lt.lanvifen.tsa.common.views.MainHeader
import lt.lanvifen.tsa.databinding.ScreenGo3WinbackBinding
import lt.lanvifen.tsa.features.go3.Go3OfferPage
import lt.lanvifen.tsa.features.go3.cancellation.Go3SubscriptionCancellationScreen
import lt.lanvifen.tsa.features.go3.main.v2.offers.Go3OffersFragment
import lt.lanvifen.tsa.features.go3.main.v2.offers.Go3Tab
import lt.lanvifen.tsa.features.go3.order.Go3SubscriptionScreen
import lt.lanvifen.tsa.features.offers.OffersAdapter

@AndroidEntryPoint
class Go3WinBackScreen : Hilt_Go3WinBackScreen(), HeaderListener, Go3WinBackView {

    companion object {
        fun newInstance(): Fragment = Go3WinBackScreen()
    }

    @Inject
    lateinit var presenter: Go3WinBackPresenter

    @Inject
    lateinit var activitySpawner: ActivityScreenSpawner

    lateinit var binding: ScreenGo3WinbackBinding

    @Inject
    lateinit var go3OfferFactory: Go3OfferFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding is inflated without attaching to the container, because the fragment returns
        // its root.
        binding = ScreenGo3WinbackBinding.inflate(LayoutInflater.from(context), container, false)

        setupHeader()
        // setupPager must run before the presenter delivers pages, because populateAdapter casts
        // the pager's adapter to OffersAdapter. Loading only starts in onStart, which comes after
        // onCreateView.
        setupPager()

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        Tracker.track(
            ScreenOpened(
                requireContext(),
                R.string.analytics_go3_screen_win_back
            )
        )

        // The view is attached before the load starts so the result can reach populateAdapter.
        // After onStop detaches it, late results are ignored by the presenter's null check.
        presenter.setView(this)
        presenter.populateAdapter()
    }

    override fun onStop() {
        super.onStop()
        presenter.setView(null)
    }

    override fun onBackPressed() {
    }

    override fun applyInsetListener() {
        // This only acts when the fragment's view exists. It pads the top by the top inset and
        // leaves the other sides at zero.
        view?.let { view ->
            view.setInsetsListenerWithRequest(
                { insets, v ->
                    v.setPadding(
                        0,
                        insets.top,
                        0,
                        0
                    )
                },
                false
            )
        }
    }

    private fun setupPager() {

        // Starts with no pages; the presenter's result later replaces them through setPages. The
        // three callbacks route the pager's buttons to this screen's navigation methods.
        binding.viewPager.adapter = OffersAdapter(
            pages = emptyList(), MarketinMessageImage.Type.MainMobile,
            activitySpawner, pagerType = true, offersPagerClickListener =
            OffersAdapter.OffersPagerClickListener(
                onOrderWinBackOfferClicked = ::onOrderWinBackOfferClicked,
                onOtherOffersClicked = ::onOtherOffersClicked,
                onNegativeClicked = ::onNegativeClicked,
            )
        )
    }

    private fun onOrderWinBackOfferClicked(wbo: WinBackOfferPage) {
        Tracker.track(TrackingEvents.Go3.clickOrder(Category.G03_EDIT_WIN_BACK_OFFER))

        // Puts the subscription screen on top with a back-stack entry, so Back returns to this
        // screen.
        parentFragmentManager.run {
            val fragment = Go3SubscriptionScreen.newInstance(wbo)
            beginTransaction().apply {
                addToBackStack(null)
                replace(R.id.fragment_container, fragment)
                commit()
            }
        }
    }

    private fun onOtherOffersClicked() {
        Tracker.track(TrackingEvents.Go3.clickOtherOffers(Category.G03_EDIT_WIN_BACK_OFFER))

        parentFragmentManager.run {
            // A null name with INCLUSIVE pops every back-stack entry before the available-offers
            // tab is shown. Back therefore does not lead back to this screen.
            popBackStack(
                null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
            beginTransaction().apply {
                replace(
                    R.id.fragment_container, Go3OffersFragment.newInstance(tab =
                    Go3Tab.AVAILABLE)
                )
                commit()
            }
        }
    }

    private fun onNegativeClicked() {
        parentFragmentManager.run {
            val fragment =
                Go3SubscriptionCancellationScreen.newInstance()
            // Like the order flow, this adds a back-stack entry so Back from the cancellation
            // screen returns here.
            beginTransaction().apply {
                addToBackStack(null)
                replace(R.id.fragment_container, fragment)
                commit()
            }
        }

        Tracker.track(TrackingEvents.Go3.clickNotInterested())
    }

    private fun setupHeader() {
        binding.header.apply {
            setHeaderType(MainHeader.Type.REGULAR)
            setHeaderTitle(requireActivity().getString(R.string.go3_winback_screen_title))
            changeContainerColor(requireContext().getColor(R.color.grey50))

            showBack(show = true)
            // The header's back arrow hides the keyboard first, then pops one entry from the
            // parent fragment manager.
            setListener {
                KeyboardUtils.hideKeyboard(requireActivity())
                parentFragmentManager.popBackStack()
            }
        }
    }

    override fun populateAdapter(pages: List<Go3OfferPage>) {
        (binding.viewPager.adapter as OffersAdapter).setPages(pages)
    }

    override fun isInEditMode() = false
}
