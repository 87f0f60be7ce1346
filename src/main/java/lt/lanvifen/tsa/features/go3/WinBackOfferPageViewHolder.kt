/*
 * Fills one win-back offer page in a RecyclerView: the constructor looks up each child view once,
 * and bind copies a WinBackOfferPage's texts and prices into them and attaches the caller's click
 * listeners. bind has to run every time the holder is reused, because it overwrites every text,
 * the price mode, the label visibility and all three button listeners.
 */
package lt.lanvifen.tsa.features.go3

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.go3.models.WinBackOfferPage
import lt.lanvifen.tsa.common.views.TsaButton

class WinBackOfferPageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private var titleTextView: TextView = itemView.findViewById(R.id.title)
    private var contentTitleTextView: TextView = itemView.findViewById(R.id.content_title)
    private var promoLabelView: PromotionLabelView = itemView.findViewById(R.id.promo_label_view)
    private var contentPriceView: PriceView = itemView.findViewById(R.id.content_price)
    private var contentDescriptionTextView: TextView = itemView.findViewById(R.id.content_description)

    private var allOffersLink: TextView = itemView.findViewById(R.id.all_offers_link)

    private var actionButton: TsaButton = itemView.findViewById(R.id.btn_action)
    private var notInterestedButton: TsaButton = itemView.findViewById(R.id.btn_not_interested)

    fun bind(
        page: WinBackOfferPage,
        allOffersClickListener: View.OnClickListener,
        onOrderClickListener: View.OnClickListener,
        notInterestedClickListener: View.OnClickListener,
        infoClickListener: () -> Unit
    ) {
        titleTextView.text = page.title
        contentTitleTextView.text = page.contentTitle
        contentDescriptionTextView.text = page.descriptionShort

        // Promotion pages pass both the promotional and the regular price to the price view, while
        // other pages show only the regular price.
        if (page.isPromotion()) {
            contentPriceView.showPriceWithPromotion(page.promotionPrice, page.price)
        } else {
            contentPriceView.showPrice(page.price)
        }

        // The info control is enabled only when priceInfoText has at least one character; a null
        // text counts as length 0, so null and empty both give false.
        contentPriceView.showPriceInfo(
            page.priceInfoText?.length ?: 0 > 0,
            listener = infoClickListener
        )

        // An empty promotionLabel hides the label, but the label text is still set in either case.
        promoLabelView.visibility = if (page.promotionLabel.length > 0) View.VISIBLE else View.GONE
        promoLabelView.setLabel(page.promotionLabel)

        allOffersLink.setOnClickListener(allOffersClickListener)
        actionButton.setOnClickListener(onOrderClickListener)
        notInterestedButton.setOnClickListener(notInterestedClickListener)
    }
}
