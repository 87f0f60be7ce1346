/*
 * Holds one scheduled recurring refill as read by Gson and presents it as an IHistoryItem, using
 * the next charge date as its date. Equality and hashing use only the amount, the extracted
 * receiver number and the period. Two entries that differ only in id or next charge date therefore
 * count as the same refill.
 */
package lt.lanvifen.tsa.common.data_models.pildyk

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Date
import lt.lanvifen.tsa.common.utils.MsisdnUtils

data class RecurringRefill(
        @SerializedName("amount")
        override val amount: BigDecimal,
        @SerializedName("id")
        override var id: String,
        @SerializedName("nextCharge")
        val nextChargeDate: Date,
        @SerializedName("period")
        override val period: String,
        @SerializedName("receiverMsisdn")
        val receiverMsisdn: String
) : IHistoryItem {

    override val date: Date
        get() = nextChargeDate

    /**
     * The raw MSISDN goes through MsisdnUtils.extractFrom, and equals and hashCode use this
     * result, not receiverMsisdn.
     */
    override val receiverPhoneNumber: String
        get() = MsisdnUtils.extractFrom(receiverMsisdn)

    // Equality ignores the id and the next charge date
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RecurringRefill

        // BigDecimal equality also compares scale, so amounts 5.0 and 5.00 make two refills
        // unequal.
        if (amount != other.amount) return false
        if (receiverPhoneNumber != other.receiverPhoneNumber) return false
        if (period != other.period) return false

        return true
    }

    /**
     * The hash is built from the same three values that equals compares, so equal refills get
     * equal hashes in sets and maps.
     */
    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + receiverPhoneNumber.hashCode()
        result = 31 * result + period.hashCode()
        return result
    }
}
