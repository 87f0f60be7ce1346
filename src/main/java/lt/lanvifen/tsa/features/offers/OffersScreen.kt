/*
 * Shows a scrolling list of offer pages inside a Hilt-injected custom view. Top offers, marketing
 * messages and other offers are turned into pages and handed to one OffersAdapter. Clicks on those
 * pages come back through the adapter's listener, which tracks them and opens an offer screen or a
 * web link. While attached to a window, the view registers itself with OffersScreenPresenter,
 * calls onInit and collects its state flow to render global messages. On detach it stops
 * collecting and unregisters.
 */
package lt.lanvifen.tsa.features.offers

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import lt.telnolor.ito_analytics.Tracker
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.offers.MarketinMessageImage
import lt.lanvifen.tsa.common.data_models.offers.MarketingMessage
import lt.lanvifen.tsa.common.data_models.price_plan.PricePlanDetails
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.services.tracking.TrackingEvents
import lt.lanvifen.tsa.common.utils.PriceFormatter
import lt.lanvifen.tsa.common.utils.Utils
import lt.lanvifen.tsa.common.utils.VerticalSpaceItemDecoration
import lt.lanvifen.tsa.common.utils.activity
import lt.lanvifen.tsa.common.utils.view_helper.ViewHelper
import lt.lanvifen.tsa.common.views.MainHeader
import lt.lanvifen.tsa.features.global_messages.presentation.GlobalMessage

/**
 * Implements CoroutineScope itself, so the launch in onAttachedToWindow runs on the context below
 * and lives only as long as the attachment.
 */
@AndroidEntryPoint
class OffersScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_OffersScreen(context, attrs, defStyleAttr), CoroutineScope {

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others, and Main lets the
     * collector touch views directly. Its child coroutines are cancelled on detach.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    @Inject
    lateinit var activitySpawner: ActivityScreenSpawner

    @Inject
    lateinit var presenter: OffersScreenPresenter

    @Inject
    lateinit var viewHelper: ViewHelper

    @Inject
    lateinit var priceFormatter: PriceFormatter

    /**
     * Bound in init; because they are lateinit, reading any of them before init has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var noDataView: View
    private lateinit var noDataImage: ImageView
    private lateinit var noDataMessage: TextView
    private lateinit var mainHeader: MainHeader
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: OffersAdapter
    /**
     * Both click handlers pass the negation of this value to spawnOfferActivity.
     */
    private var isModal: Boolean = false

    private lateinit var skeleton: ShimmerFrameLayout
    private lateinit var skeletonItem1: View
    private lateinit var skeletonItem2: View
    internal lateinit var composeView: ComposeView

    /**
     * Inflates screen_offers into this view, binds the child views and builds the adapter with an
     * empty list, so pages appear only after show is called.
     */
    override fun init(context: Context) {
        inflate(context, R.layout.screen_offers, this)

        noDataView = findViewById(R.id.no_data_view)
        noDataImage = findViewById(R.id.no_data_image)
        noDataMessage = findViewById(R.id.no_data_text)
        mainHeader = findViewById(R.id.header)
        recyclerView = findViewById(R.id.recycler_view)
        skeleton = findViewById(R.id.skeleton_container)
        skeletonItem1 = findViewById(R.id.skeleton_item_1)
        skeletonItem2 = findViewById(R.id.skeleton_item_2)
        composeView = findViewById(R.id.compose_global_message_holder)

        adapter = OffersAdapter(
            listOf(),
            MarketinMessageImage.Type.MainMobile,
            activitySpawner,
            false,
            OffersAdapter.OffersPagerClickListener(
                onOrderOfferClicked = { page: NboOfferPage -> onOrderOfferClicked(page) },
                onOpenMarketingMessageClicked = { page: MarketingMessagePage -> onOpenMarketingMessageClicked(page) },
            )
        )

        recyclerView.layoutManager = LinearLayoutManager(this.context)
        recyclerView.adapter = adapter
        // Adds 20 dp of vertical spacing between list items, converted to pixels with the view's
        // context.
        recyclerView.addItemDecoration(VerticalSpaceItemDecoration(Utils.dpToPx(context, 20)))

        showOrderTittle()
        setupSkeleton()
    }

    override fun initRestring() {
    }

    private fun setupSkeleton() {
        renderAsSquare(skeletonItem1)
        renderAsSquare(skeletonItem2)
    }

    /**
     * Sets the placeholder height to the screen width minus 32 dp, leaving the width to the
     * layout. For example, if 32 dp is 96 px, a 1080 px wide screen gives 984 px.
     */
    private fun renderAsSquare(itemView: View) {
        val params = itemView.layoutParams
        params.height = viewHelper.screenSize().width - Utils.dpToPx(itemView.context, 32)
        itemView.layoutParams = params
    }

    /**
     * Tracks the click under the offer's title, then opens the offer screen for its price plan.
     */
    internal fun onOrderOfferClicked(offer: NboOfferPage) {
        Tracker.track(TrackingEvents.MarketingMessages.buttonClick(offer.title.toString()))
        // isModal is never reassigned here, so this always passes true.
        activitySpawner.spawnOfferActivity(offer.pricePlanDetails, !isModal)
    }

    /**
     * Link-type messages open the browser only when a link is present, so a null link leaves the
     * click tracked but otherwise without effect. Every other type opens the offer screen with the
     * whole message.
     */
    internal fun onOpenMarketingMessageClicked(page: MarketingMessagePage) {
        Tracker.track(TrackingEvents.MarketingMessages.buttonClick(page.marketingMessage.title))

        if (page.marketingMessage.type == MarketingMessage.Type.LinkClick ||
            page.marketingMessage.type == MarketingMessage.Type.LinkClickNBO) {

            page.marketingMessage.typeSpecificFields.link?.let { url ->
                activitySpawner.spawnWebBrowser(url)
            }
        } else {
            activitySpawner.spawnOfferActivity(page.marketingMessage, !isModal)
        }
    }

    /**
     * Each attach sets presenter.view, calls onInit again and starts a fresh collector, because
     * the previous collector was cancelled on detach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.view = this
        // Loads once the presenter has this screen, so the loaded offers reach it.
        presenter.onInit()
        launch {
            // collectLatest abandons handling of an older state once a newer one arrives, and each
            // state replaces the whole Compose content.
            presenter.stateFlow.collectLatest { state: OffersViewState ->
                composeView.visibility = if (state.gm.isNotEmpty()) VISIBLE else GONE
                composeView.setContent {
                    GlobalMessage(
                        messages = state.gm,
                        onMessageDismissed = { id: Int -> presenter.onMessageDismissed(id) },
                        onOpenAnotherActivity = { intent: Intent ->
                            // Skip intents targeting the activity that is already shown
                            if (intent.component != this@OffersScreen.activity?.intent?.component) {
                                // If activity yields null, the intent is forwarded only when
                                // it names a component.
                                presenter.onOpenAnotherActivity(intent)
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Cancels only the children and not the SupervisorJob, so a later attach can still launch on
     * the same scope. Clearing presenter.view afterwards drops the presenter's reference to this
     * view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        coroutineContext.cancelChildren()
        presenter.view = null
    }

    /**
     * Makes the container visible before starting the shimmer animation.
     */
    fun showSkeletonLoader() {
        skeleton.visibility = View.VISIBLE
        skeleton.showShimmer(true)
    }

    /**
     * Stops the animation before hiding the container.
     */
    fun hideSkeletonLoader() {
        skeleton.hideShimmer()
        skeleton.visibility = View.GONE
    }

    /**
     * The no-data view and the list are kept mutually exclusive: each of these two methods shows
     * one and hides the other.
     */
    fun showNoDataView() {
        noDataView.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
    }

    fun hideNoDataView() {
        noDataView.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
    }

    /**
     * Builds pages in a fixed order: top offers, then marketing messages, then other offers. For
     * example, 2, 1 and 3 inputs give 6 pages, with the message at index 2. An empty combined list
     * switches to the no-data view, yet the adapter still receives that empty list, which replaces
     * any pages it held.
     */
    fun show(
        topOffers: List<PricePlanDetails>,
        marketingMessages: List<MarketingMessage>,
        otherOffers: List<PricePlanDetails>
    ) {
        val topOfferPages: List<NboOfferPage> = topOffers.map { NboOfferPage.makeFrom(it, context, priceFormatter) }
        val marketingMessagesPages: List<MarketingMessagePage> = marketingMessages.map { MarketingMessagePage.makeFrom(it) }
        val otherOfferPages: List<NboOfferPage> = otherOffers.map { NboOfferPage.makeFrom(it, context, priceFormatter) }

        val dataToShow: List<OfferPage> = topOfferPages + marketingMessagesPages + otherOfferPages

        if (dataToShow.isEmpty()) {
            showNoDataView()
        } else {
            hideNoDataView()
        }

        adapter.setPages(dataToShow)
    }

    /**
     * Sets the header text from the offer_banner_header string resource, called once from init.
     */
    private fun showOrderTittle() {
        mainHeader.setHeaderTitle(context.resources.getString(R.string.offer_banner_header))
    }

}
