/*
 * A Gson-mapped response that holds the active prepaid plan offers, each of which also implements
 * IHistoryItem. Each offer maps its JSON fields onto the item properties: name becomes the period,
 * price the amount, the numeric plan id a string id, and nextRecurrence the date.
 */
package lt.lanvifen.tsa.common.data_models.pildyk

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Date
import lt.lanvifen.tsa.common.utils.MsisdnUtils

data class PrepaidPlanActiveOffersResponse(
    @SerializedName("offers")
    val offers: List<PrepaidPlanActiveOffer>
) {
    /**
     * asEmpty builds a response with an empty offer list, for places where a non-null result is
     * needed.
     */
    companion object {
        @JvmStatic
        fun asEmpty(): PrepaidPlanActiveOffersResponse = PrepaidPlanActiveOffersResponse(emptyList())
    }

    data class PrepaidPlanActiveOffer(
        @SerializedName("id")
        val planId: Int,
        @SerializedName("price")
        val price: BigDecimal,
        @SerializedName("name")
        val name: String,
        @SerializedName("prepaidMsisdn")
        val prepaidMsisdn: String,
        @SerializedName("nextRecurrence")
        val nextRecurrence: Date?,
        @SerializedName("initiatedCancel")
        val initiatedCancel: Boolean
    ) : IHistoryItem {

        override val period: String
            get() = name

        /**
         * The receiver number is not stored; it is derived from prepaidMsisdn through MsisdnUtils
         * each time it is read.
         */
        override val receiverPhoneNumber: String
            get() = MsisdnUtils.extractFrom(prepaidMsisdn)

        override val amount: BigDecimal
            get() = price

        override val id: String
            get() = planId.toString()

        override val date: Date?
            get() = nextRecurrence
    }
}
