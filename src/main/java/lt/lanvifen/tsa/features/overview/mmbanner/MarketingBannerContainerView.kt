/*
 * Shows a paged carousel of offer and marketing-message banners with a tab indicator and a shimmer
 * skeleton. The layout is inflated and the pager is bound to an OffersAdapter at construction. On
 * attach the view registers with the injected presenter, asks it to load the list and attaches a
 * TabLayoutMediator; on detach it unregisters and drops the mediator. The presenter drives the
 * public show, hide, populate and open methods, while banner clicks come back through tracking to
 * the presenter or the screen spawner.
 */
package lt.lanvifen.tsa.features.overview.mmbanner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import lt.telnolor.ito_analytics.Tracker
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.offers.MarketinMessageImage
import lt.lanvifen.tsa.common.data_models.offers.MarketingMessage
import lt.lanvifen.tsa.common.presenters.Presenter
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.services.tracking.TrackingEvents
import lt.lanvifen.tsa.common.utils.Utils
import lt.lanvifen.tsa.common.utils.view_helper.ViewHelper
import lt.lanvifen.tsa.features.offers.MarketingMessagePage
import lt.lanvifen.tsa.features.offers.NboOfferPage
import lt.lanvifen.tsa.features.offers.OfferPage
import lt.lanvifen.tsa.features.offers.OffersAdapter
import timber.log.Timber

@AndroidEntryPoint
class MarketingBannerContainerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Hilt_MarketingBannerContainerView(context, attrs), Presenter.View {

    @Inject
    lateinit var activityScreenSpawner: ActivityScreenSpawner

    @Inject
    lateinit var viewHelper: ViewHelper

    @Inject
    lateinit var presenter: MarketingMessagesBannersPresenter

    /**
     * Read at click time, so it must be set before the user taps; when true, the offer and preview
     * screens opened from here are told to hide the tab bar.
     */
    var isModal: Boolean = false

    /**
     * Starts with no pages until populateAdapter supplies them; its click callbacks route back
     * into this view's private handlers.
     */
    private val offersAdapter =
        OffersAdapter(
            emptyList(),
            MarketinMessageImage.Type.MainMobile,
            activityScreenSpawner = activityScreenSpawner,
            pagerType = true,
            offersPagerClickListener = OffersAdapter.OffersPagerClickListener(
                onOrderOfferClicked = ::onOrderOfferClicked,
                onOpenMarketingMessageClicked = ::onOpenMarketingMessageClicked,
                onBannerClosed = ::onBannerClosed,
            )
        )

    private val marketingMessagesViewPager: ViewPager2
    private val tabLayout: TabLayout

    private val skeleton: ShimmerFrameLayout

    /**
     * Non-null only between attach and detach, so each attach creates a fresh mediator and never
     * attaches a second one to the same pager.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * The three lookups must follow inflate and precede createViewPager, which reads the pager.
     */
    init {
        inflate(context, R.layout.layout_marketing_banner, this)
        marketingMessagesViewPager = findViewById(R.id.marketing_messages_view_pager)
        tabLayout = findViewById(R.id.tab_layout)
        skeleton = findViewById(R.id.skeleton_container)
        createViewPager()
    }

    private fun onOrderOfferClicked(page: NboOfferPage) {
        Tracker.track(
            TrackingEvents.MarketingMessages.buttonClick(page.title.toString())
        )
        // Screens opened from a non-modal banner show the tab bar.
        activityScreenSpawner.spawnOfferActivity(page.pricePlanDetails, !isModal)
    }

    private fun onOpenMarketingMessageClicked(page: MarketingMessagePage) {
        Tracker.track(
            TrackingEvents.MarketingMessages.buttonClick(page.marketingMessage.title)
        )
        presenter.onOpenMarketingMessage(page)
    }

    private fun onBannerClosed(page: MarketingMessagePage) {
        presenter.onDismissClicked(page)
    }

    private fun createViewPager() {
        updatePagerDimensionsToSquare()
        setPageTransformer()
        marketingMessagesViewPager.adapter = offersAdapter
    }

    /**
     * Only the height is set: screen width minus 40dp, e.g. a 1080px-wide screen at density 2.625
     * gives 1080 - 105 = 975px.
     */
    private fun updatePagerDimensionsToSquare() {
        marketingMessagesViewPager.layoutParams = marketingMessagesViewPager.layoutParams.also {
            val padding = Utils.dpToPx(context, 40)
            it.height = viewHelper.screenSize().width - padding
        }
    }

    private fun setPageTransformer() {
        marketingMessagesViewPager.setPageTransformer(
            MarginPageTransformer(Utils.dpToPx(context, 4))
        )
    }

    private fun createTabLayoutMediator() {
        // The tab configurator is empty, so each tab carries no text or icon and just marks one
        // page; attaching at once keeps the tab count in step with the adapter.
        tabLayoutMediator = TabLayoutMediator(tabLayout, marketingMessagesViewPager) { _, _ -> }.also { it.attach() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // In layout preview injection has not run, so the presenter must not be touched.
        if (isInEditMode) return
        presenter.setView(this)
        presenter.loadUpdatedList()
        createTabLayoutMediator()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unregistering stops the presenter from calling back into a view that is off screen.
        if (!isInEditMode) presenter.setView(null)
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
    }

    /**
     * Keeping every page offscreen means all banners stay laid out, e.g. 3 pages gives a limit of
     * 3; the empty case is skipped because ViewPager2 rejects a limit of 0.
     */
    fun populateAdapter(pages: List<OfferPage>) {
        offersAdapter.setPages(pages)
        if (pages.isNotEmpty()) {
            marketingMessagesViewPager.offscreenPageLimit = pages.size
        }
    }

    fun showPager() {
        Timber.d("showPager")
        // Toggles the whole container, tabs and skeleton included, not just the pager.
        isVisible = true
    }

    fun hidePager() {
        Timber.d("hidePager")
        // Gone rather than invisible, so the banner gives up its layout space.
        isGone = true
    }

    fun showTabLayout() {
        Timber.d("showTabLayout")
        tabLayout.isVisible = true
    }

    fun hideTabLayout() {
        Timber.d("hideTabLayout")
        tabLayout.isGone = true
    }

    fun openBrowser(url: String) {
        activityScreenSpawner.spawnWebBrowser(url)
    }

    fun openPreviewScreen(marketingMessage: MarketingMessage) {
        activityScreenSpawner.spawnOfferActivity(
            offer = marketingMessage,
            showTabBar = !isModal
        )
    }

    fun showSkeletonLoader() {
        // Passing true starts the shimmer animation as it is shown.
        skeleton.showShimmer(true)
    }

    fun hideSkeletonLoader() {
        skeleton.hideShimmer()
    }
}
