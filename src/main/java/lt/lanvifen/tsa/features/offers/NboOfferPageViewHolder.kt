/*
 * Holds the views of one NBO offer card, looked up once when the holder is created, and fills them
 * from an NboOfferPage in bind. RecyclerView reuses holders, so bind sets visibility in both
 * branches of each optional field, and a card never keeps a state from the page it showed before.
 */
package lt.lanvifen.tsa.features.offers

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lt.lanvifen.tsa.R

class NboOfferPageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val titleText: TextView = itemView.findViewById(R.id.title_text_view)
    private val freeServicesText: TextView = itemView.findViewById(R.id.free_services_text_view)
    private val detailsText: TextView = itemView.findViewById(R.id.details_text_view)
    private val subscriptionText: TextView =
        itemView.findViewById(R.id.subscription_details_text_view)

    var priceTextView: TextView = itemView.findViewById(R.id.price_text_view)

    var oldPriceTextView: TextView = itemView.findViewById(R.id.old_price_text_view)

    private val orderButton: Button = itemView.findViewById(R.id.action_button)

    fun bind(page: NboOfferPage, onOrderClickListener: View.OnClickListener) {
        titleText.text = page.title
        detailsText.text = page.details
        // The free-services label is shown only when there are detail lines to follow it.
        freeServicesText.visibility = if (page.details.isNotEmpty()) View.VISIBLE else View.GONE
        priceTextView.text = page.price

        if (page.oldPrice != null) {
            oldPriceTextView.text = page.oldPrice
            oldPriceTextView.visibility = View.VISIBLE

        } else {
            oldPriceTextView.visibility = View.GONE
        }

        if (page.subscriptionInfo != null) {
            subscriptionText.text = page.subscriptionInfo
            subscriptionText.visibility = View.VISIBLE
        } else {
            subscriptionText.visibility = View.GONE
        }

        // The listener is replaced on every bind, so the button acts for the page that was bound
        // last.
        orderButton.setOnClickListener(onOrderClickListener)
    }
}
