/*
 * Fills a card for a Go3NboOfferPage with a remote image loaded through Fresco, texts, a price
 * with or without a promotion, an optional price-info icon, an optional promo label and an order
 * button. bind sets the views on every call, so a recycled holder keeps nothing from its previous
 * page. The one exception is the image controller, which loadImage passes to Fresco as the old
 * controller so it can be reused.
 */
package lt.lanvifen.tsa.features.go3

import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.listener.RequestLoggingListener
import com.facebook.imagepipeline.request.ImageRequestBuilder
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.go3.models.Go3NboOfferPage
import lt.lanvifen.tsa.common.views.TsaButton

class Go3NboOfferPageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val imageView: SimpleDraweeView = itemView.findViewById(R.id.image)
    private val titleTextView: TextView = itemView.findViewById(R.id.title)
    private val contentTitleTextView: TextView = itemView.findViewById(R.id.content_title)
    private val contentDescriptionTextView: TextView = itemView.findViewById(R.id.content_description)
    private val promoLabelView = itemView.findViewById<PromotionLabelView>(R.id.promo_label_view)
    private val contentPriceView = itemView.findViewById<PriceView>(R.id.content_price)
    private val actionButton = itemView.findViewById<TsaButton>(R.id.content_button)

    fun bind(
        page: Go3NboOfferPage,
        isPendingDisplayed: Boolean,
        onOrderClickListener: View.OnClickListener,
        infoClickListener: () -> Unit
    ) {
        loadImage(page.imageLink)

        titleTextView.text = page.title
        contentTitleTextView.text = page.contentTitle
        contentDescriptionTextView.text = page.descriptionLong

        // A non-empty promotionPrice selects the red promotion price with the regular price struck
        // through beside it. Otherwise only the regular price is shown.
        if (page.isPromotion())
            contentPriceView.showPriceWithPromotion(page.promotionPrice, page.price)
        else
            contentPriceView.showPrice(page.price)

        // The info icon appears only when priceInfoText is non-null and non-empty, because a null
        // compares false against true.
        contentPriceView.showPriceInfo(page.priceInfoText?.isNotEmpty() == true, infoClickListener)

        promoLabelView.isGone = page.promotionLabel.isEmpty()
        promoLabelView.setLabel(page.promotionLabel)

        actionButton.text = page.buttonText
        actionButton.setOnClickListener(onOrderClickListener)
        // While the pending state is shown, the button stays visible and keeps its listener but is
        // disabled.
        actionButton.isEnabled = !isPendingDisplayed
    }

    private fun loadImage(imageLink: String) {
        val request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageLink))
            .setRequestListener(RequestLoggingListener())
            .build()
        // Passing the current controller lets Fresco reuse it when the holder is rebound.
        val controller = Fresco.newDraweeControllerBuilder()
            .setOldController(imageView.controller)
            .setImageRequest(request)
            .build()
        imageView.controller = controller
        imageView.hierarchy.setFailureImage(R.drawable.ic_go3_default)
    }

}
