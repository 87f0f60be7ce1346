/*
 * Shows a list of offer pages as views in a RecyclerView, one view holder per page, and routes
 * each button press on a page to caller-supplied callbacks. Each page reports its own view type,
 * which decides the layout and holder that get created. When a holder is bound, the page's class
 * decides which holder type it is cast to and which callbacks are wired. Price-info taps open a
 * dialog through the screen spawner instead of a callback. The page list is the only mutable
 * state, and it is swapped through setPages.
 */
package lt.lanvifen.tsa.features.offers

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.go3.models.Go3AllOfferPage
import lt.lanvifen.tsa.common.data_models.go3.models.Go3NboOfferPage
import lt.lanvifen.tsa.common.data_models.go3.models.WinBackOfferPage
import lt.lanvifen.tsa.common.data_models.offers.MarketinMessageImage
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.features.go3.Go3AllOfferPageViewHolder
import lt.lanvifen.tsa.features.go3.Go3NboOfferPageViewHolder
import lt.lanvifen.tsa.features.go3.Go3OfferPage
import lt.lanvifen.tsa.features.go3.WinBackOfferPageViewHolder

/**
 * The pages list is reassigned by setPages; messageType and pagerType are used only by the
 * marketing message page holder.
 */
class OffersAdapter(
    private var pages: List<OfferPage>,
    private val messageType: MarketinMessageImage.Type,
    private val activityScreenSpawner: ActivityScreenSpawner,
    private val pagerType: Boolean,
    private val offersPagerClickListener: OffersPagerClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list is replaced before notifying, so a list of another size rebinds every page.
     */
    fun setPages(pages: List<OfferPage>) {
        this.pages = pages
        notifyDataSetChanged()
    }

    /**
     * Throws IndexOutOfBoundsException for any position outside 0 until pages.size; the view-type
     * and bind steps both read through it, so they see the same list.
     */
    fun getPage(position: Int): OfferPage = pages[position]

    /**
     * The page supplies its own type code, and onCreateViewHolder accepts only 0 to 4, so any
     * other value throws IllegalStateException when a holder is created.
     */
    override fun getItemViewType(position: Int): Int = getPage(position).viewType

    override fun getItemCount(): Int = pages.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflating with the parent but attachToRoot false applies the parent's layout params and
        // leaves attaching the view to the RecyclerView.
        val layoutInflater = LayoutInflater.from(parent.context)
        // View types: 0 NBO, 1 marketing message, 2 Go3 NBO, 3 Go3 all offers, 4 win-back
        return when (viewType) {
            0 -> NboOfferPageViewHolder(
                layoutInflater.inflate(
                    R.layout.item_nbo_offer_page,
                    parent,
                    false
                )
            )

            // This is the only holder that takes a constructor argument from the adapter besides
            // its view.
            1 -> MarketingMessagePageViewHolder(
                layoutInflater.inflate(
                    R.layout.item_maketing_message_page,
                    parent,
                    false
                ),
                pagerType
            )

            2 -> Go3NboOfferPageViewHolder(
                layoutInflater.inflate(
                    R.layout.item_go3_offer_page,
                    parent,
                    false
                )
            )

            3 -> Go3AllOfferPageViewHolder(
                layoutInflater.inflate(
                    R.layout.item_go3_all_offer_page,
                    parent,
                    false
                )
            )

            4 -> WinBackOfferPageViewHolder(
                layoutInflater.inflate(
                    R.layout.item_win_back_offer_page,
                    parent,
                    false
                )
            )

            else -> error("Unsupported page type '$viewType'")
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Read now but used only inside the info lambdas, so the dialog title string is resolved
        // when the user taps, not at bind time.
        val context = holder.itemView.context
        // The holder was created from this page's viewType, so the cast holds only if that code
        // maps to the holder for the page's class; for example, a Go3NboOfferPage reporting 0
        // would get an NboOfferPageViewHolder and fail with ClassCastException. Page types outside
        // these branches throw IllegalStateException.
        when (val page = getPage(position)) {
            is NboOfferPage -> (holder as NboOfferPageViewHolder).bind(page) {
                // Each lambda captures the page bound at this moment, so a recycled holder that is
                // bound again reports its new page.
                offersPagerClickListener.onOrderOfferClicked(page)
            }

            is MarketingMessagePage -> (holder as MarketingMessagePageViewHolder).bind(
                page,
                { offersPagerClickListener.onOpenMarketingMessageClicked(page) },
                messageType
            ) { offersPagerClickListener.onBannerClosed(page) }

            is Go3NboOfferPage -> (holder as Go3NboOfferPageViewHolder).bind(
                page,
                false,
                onOrderClickListener = {
                    offersPagerClickListener.onOpenGo3OfferPageClicked(
                        page
                    )
                },
                infoClickListener = {
                    activityScreenSpawner.spawnScreenPlanInfoAsDialog(
                        context.getString(R.string.go3_title_information_about_price),
                        page.priceInfoText.orEmpty()
                    )
                }
            )

            is WinBackOfferPage -> (holder as WinBackOfferPageViewHolder).bind(
                page,
                allOffersClickListener = {
                    offersPagerClickListener.onOtherOffersClicked()
                },
                onOrderClickListener = {
                    offersPagerClickListener.onOrderWinBackOfferClicked(page)
                },
                notInterestedClickListener = {
                    offersPagerClickListener.onNegativeClicked()
                },
                infoClickListener = {
                    activityScreenSpawner.spawnScreenPlanInfoAsDialog(
                        context.getString(R.string.go3_title_information_about_price),
                        page.priceInfoText.orEmpty()
                    )
                }
            )

            is Go3AllOfferPage -> (holder as Go3AllOfferPageViewHolder).bind(
                page,
                onOrderClickListener = {
                    offersPagerClickListener.onOpenGo3OfferPageClicked(page)
                }
            )

            else -> error("Unsupported page '$page'")
        }
    }

    /**
     * Every callback defaults to a no-op, so callers set only the events they handle. Both Go3 NBO
     * and Go3 all-offer pages report through onOpenGo3OfferPageClicked, which takes their shared
     * Go3OfferPage type.
     */
    class OffersPagerClickListener(
        val onOrderOfferClicked: (NboOfferPage) -> Unit = {},
        val onOrderWinBackOfferClicked: (WinBackOfferPage) -> Unit = {},
        val onOpenMarketingMessageClicked: (MarketingMessagePage) -> Unit = {},
        val onOpenGo3OfferPageClicked: (Go3OfferPage) -> Unit = {},
        val onBannerClosed: (MarketingMessagePage) -> Unit = {},
        val onOtherOffersClicked: () -> Unit = {},
        val onNegativeClicked: () -> Unit = {}
    )

}
