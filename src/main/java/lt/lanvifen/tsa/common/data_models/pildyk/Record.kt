/*
 * Holds one past refill as read by Gson and presents it as an IHistoryItem, with the one-time
 * period name and the raw receiver MSISDN as its phone number.
 */
package lt.lanvifen.tsa.common.data_models.pildyk

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Date

data class Record(
        @SerializedName("amount")
        override val amount: BigDecimal,
        @SerializedName("date")
        override val date: Date,
        @SerializedName("receiverMsisdn")
        val receiverMsisdn: String,
        @SerializedName("senderMsisdn")
        val senderMsisdn: String
) : IHistoryItem {

    override val period: String
        get() = IHistoryItem.TopupPeriod.OneTime.name

    override val receiverPhoneNumber: String
        get() = receiverMsisdn

    /**
     * Every record returns the same id "-1", so the id cannot tell records apart.
     */
    override val id: String
        get() = "-1"
}
