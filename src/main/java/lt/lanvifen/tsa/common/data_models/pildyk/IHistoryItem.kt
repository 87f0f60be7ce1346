/*
 * Common fields of a top-up history entry: date, period, amount, id and receiving phone number;
 * Gson-readable period values are below.
 */
package lt.lanvifen.tsa.common.data_models.pildyk

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal
import java.util.Date

interface IHistoryItem {

    val date: Date?
    val period: String
    val amount: BigDecimal
    val id: String
    val receiverPhoneNumber: String


    enum class TopupPeriod {
        /**
         * Each serialized name matches its constant's name, so Gson reads the same strings it
         * would without the annotation.
         */
        @SerializedName("OneTime")
        OneTime,
        @SerializedName("Weekly")
        Weekly,
        @SerializedName("Monthly")
        Monthly
    }

}
