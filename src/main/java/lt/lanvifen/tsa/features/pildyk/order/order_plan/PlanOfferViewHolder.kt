/*
 * Fills one plan-offer row: bind copies a PlanOrderViewModel's title and price into the text
 * views, gives each a spoken contentDescription for screen readers, and sends info-button taps to
 * the listener with that row's offer.
 */
package lt.lanvifen.tsa.features.pildyk.order.order_plan

import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.reader.TalkbackUtils
import lt.lanvifen.tsa.common.views.Tele2SlabRadioButton

class PlanOfferViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val planItem: ConstraintLayout = itemView.findViewById(R.id.plan_item)
    val radioButton: Tele2SlabRadioButton = itemView.findViewById(R.id.radio_button_plan_offer)
    private val titleText: TextView = itemView.findViewById(R.id.title_plan_offer)
    private val priceText: TextView = itemView.findViewById(R.id.price_plan_offer_price)
    private val planInfo: ImageButton = itemView.findViewById(R.id.price_plan_info_button)

    /**
     * Runs on every rebind, so the info click listener is replaced each time and always carries
     * the offer now shown; a null listener makes the tap do nothing.
     */
    fun bind(viewModel: PlanOrderViewModel, prepaidPlanInfoListener: PrepaidPlanInfoListener?) {
        titleText.text = viewModel.title
        titleText.contentDescription = planOfferToVoice(viewModel.title)
        priceText.text = viewModel.price
        priceText.contentDescription = viewModel.voicedPrice
        planInfo.setOnClickListener { prepaidPlanInfoListener?.onPrepaidPlanInfoClicked(viewModel.prepaidPlanOffer) }
    }

    /**
     * Passes the input through TalkbackUtils.GBToVoice, then puts a line break and the plus word
     * before each "+", swaps "MIN" for the minutes string and reads a comma between digits as the
     * comma word, so "1,5" becomes "1", the comma word, "5".
     */
    private fun planOfferToVoice(input: String): String {
        val voicedPlus = titleText.context.getString(R.string.LblTalkBackPlus)
        val voicedMin = titleText.context.getString(R.string.minutes)
        val voicedComma = titleText.context.getString(R.string.LblTalkBackComma)
        return TalkbackUtils.GBToVoice(input)
            .replace("+", "\n$voicedPlus")
            .replace("MIN", voicedMin)
            .replace("(\\d+),(\\d+)".toRegex()) { it.groupValues[1] + voicedComma + it.groupValues[2] }
    }
}
