/*
 * Builds the display state for a single Go3 offer preview and reacts to the screen's clicks. The
 * offer and the pending-order flag are read from the SavedStateHandle under the fragment's keys,
 * and the init block copies them into ViewData once. Order clicks emit a side effect for the
 * screen to handle. Info and channel clicks open dialogs directly through ActivityScreenSpawner.
 */
package lt.lanvifen.tsa.features.go3.main.v2.preview

import android.content.res.Resources

import androidx.lifecycle.SavedStateHandle

import lt.telnolor.ito_analytics.Tracker
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.go3.models.Go3OfferFactory
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.common.services.tracking.TrackingEvents
import lt.lanvifen.tsa.common.viewmodel.BaseViewModel
import lt.lanvifen.tsa.features.go3.Go3OfferPage

class Go3OfferPreviewViewModel(
    private val go3OfferFactory: Go3OfferFactory,
    private val activityScreenSpawner: ActivityScreenSpawner,
    private val resources: Resources,
    private val state: SavedStateHandle,
) : BaseViewModel<Go3OfferPreviewViewModel.ViewData, Go3OfferPreviewViewModel.ViewSideEffect>(
    Go3OfferPreviewViewModel.ViewData()
) {

    init {
        // Both entries must be in the saved state, or the `!!` throws while the view model is
        // being built.
        val legacyOffer = state.get<Go3OfferPage>(Go3OfferPreviewFragment.KEY_OFFER)!!
        val isOrderPending = state.get<Boolean>(Go3OfferPreviewFragment.KEY_IS_ORDER_PENDING)!!

        setState {
            // During a promotion, the promotional price is shown and the regular price moves to
            // oldPrice. For example, with price "10" and promotionPrice "7", this gives price "7"
            // and oldPrice "10". Without a promotion, oldPrice stays empty.
            copy(
                title = legacyOffer.title,
                terms = legacyOffer.descriptionShort,
                description = legacyOffer.descriptionLong,
                icon = legacyOffer.imageLink,
                priceInfoText = legacyOffer.priceInfoText ?: "",
                channels = go3OfferFactory.loadChannelsDownloadLink().translation,
                price = if (legacyOffer.isPromotion()) legacyOffer.promotionPrice else legacyOffer.price,
                oldPrice = if (legacyOffer.isPromotion()) legacyOffer.price else "",
                promoLabel = legacyOffer.promotionLabel,
                loading = false,
                isOrderPending = isOrderPending
            )
        }
    }

    fun onOrderClick() {
        val legacyOffer = state.get<Go3OfferPage>(Go3OfferPreviewFragment.KEY_OFFER)!!
        // The offer is re-read from saved state and handed to the screen inside the effect, then
        // the click is tracked.
        setEffect { OrderViewSideEffect(legacyOffer) }

        Tracker.track(TrackingEvents.Go3.clickAllPlans())
    }

    fun onOfferInfoClick() {
        val legacyOffer = state.get<Go3OfferPage>(Go3OfferPreviewFragment.KEY_OFFER)!!
        // A null priceInfoText opens the dialog with empty body text.
        activityScreenSpawner.spawnScreenPlanInfoAsDialog(
            resources.getString(R.string.go3_title_information_about_price),
            legacyOffer.priceInfoText ?: ""
        )
    }

    fun onChannelDownloadClick(link: String) {
        // The PDF at link opens under a fixed file name with a localized title.
        activityScreenSpawner.spawnPdfScreenAsDialog(
            link,
            "tele2_go3_packages.pdf",
            resources.getString(R.string.go3_packages_pdf_screen)
        )
    }

    sealed class ViewSideEffect
    data class OrderViewSideEffect(val offer: Go3OfferPage) : ViewSideEffect()

    /**
     * loading starts as true, and init sets it to false once the fields are filled.
     */
    data class ViewData(
        val title: String = "",
        val terms: String = "",
        val description: String = "",
        val icon: String = "",
        val priceInfoText: String = "",
        val channels: String = "",
        val price: String = "",
        val oldPrice: String = "",
        val promoLabel: String = "",
        val loading: Boolean = true,
        val isOrderPending: Boolean = false,
    )
}
