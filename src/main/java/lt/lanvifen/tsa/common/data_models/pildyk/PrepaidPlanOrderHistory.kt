/*
 * Gson model of one charged plan order that feeds IHistoryItem by mapping each interface property
 * onto one of its own fields, so the period shows the plan name and the amount shows the price
 * charged.
 */
package lt.lanvifen.tsa.common.data_models.pildyk

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Date

data class PrepaidPlanOrderHistory(
        @SerializedName("dateCharged")
        val dateCharged: Date,
        @SerializedName("prepaidMsisdn")
        val prepaidMsisdn: String,
        @SerializedName("priceCharged")
        val priceCharged: BigDecimal,
        @SerializedName("pricePlanName")
        val pricePlanName: String
): IHistoryItem{
    override val period: String
        get() = pricePlanName
    override val receiverPhoneNumber: String
        get() = prepaidMsisdn
    override val amount: BigDecimal
        get() = priceCharged
    /**
     * Every instance reports the same fixed id, so id cannot tell two plan order entries apart.
     */
    override val id: String
        get() = "-1"
    override val date: Date
        get() = dateCharged
}
