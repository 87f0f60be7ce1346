/*
 * Binds a static Go3AllOfferPage into a card with a local image resource, a title, a description
 * and an order button whose click goes to the caller's listener. Constructing the holder also
 * sends a screen-opened analytics event, so the event fires once per holder created, not once per
 * bind.
 */
package lt.lanvifen.tsa.features.go3

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import lt.telnolor.ito_analytics.Tracker
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.go3.models.Go3AllOfferPage
import lt.lanvifen.tsa.common.services.tracking.ScreenOpened
import lt.lanvifen.tsa.common.views.TsaButton

class Go3AllOfferPageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val imageView = itemView.findViewById<SimpleDraweeView>(R.id.image)
    private val contentTitleTextView = itemView.findViewById<TextView>(R.id.content_title)
    private val contentDescriptionTextView = itemView.findViewById<TextView>(R.id.content_description)
    private val actionButton = itemView.findViewById<TsaButton>(R.id.content_button)

    /**
     * This runs only when the holder is created, so rebinding a recycled holder sends no new
     * event.
     */
    init {
        Tracker.track(ScreenOpened(itemView.context, R.string.analytics_go3_screen_no_sub))
    }

    fun bind(page: Go3AllOfferPage, onOrderClickListener: View.OnClickListener) {
        imageView.setActualImageResource(page.image)
        contentTitleTextView.text = page.title
        contentDescriptionTextView.text = page.description
        actionButton.text = page.buttonText
        actionButton.setOnClickListener(onOrderClickListener)
    }
}
