/*
 * Turns a PrepaidPlanOffer into display and spoken strings, recomputing each on every read from
 * the offer and the context's string resources.
 */
package lt.lanvifen.tsa.features.pildyk.order.order_plan

import android.content.Context

import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.pildyk.PrepaidPlanOffer
import lt.lanvifen.tsa.common.utils.reader.PriceToVoice

class PlanOrderViewModel(
    val prepaidPlanOffer: PrepaidPlanOffer,
    val context: Context
) {

    val title: String
        get() = prepaidPlanOffer.name

    val price: String
        get() {
            val numericPrice = prepaidPlanOffer.price.toPlainString()
            val currencySymbol = context.getString(R.string.currency_symbol)

            // Gives the number, a space, the currency symbol, then priceSuffix with no space
            // before it.
            return "$numericPrice $currencySymbol${prepaidPlanOffer.priceSuffix}"
        }

    val voicedPrice: String
        get() {
            val numericVoicedPrice = PriceToVoice.convert(context, prepaidPlanOffer.price.toPlainString())
            return numericVoicedPrice + when {
                "sav" in prepaidPlanOffer.priceSuffix -> " ${context.getString(R.string.LblTalkBackPerWeek)}"
                "m\u0117n" in prepaidPlanOffer.priceSuffix -> " ${context.getString(R.string.LblTalkBackPerMonth)}"
                else -> ""
            }
        }
}
