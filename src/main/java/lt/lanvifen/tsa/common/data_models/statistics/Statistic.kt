/*
 * Holds one day's data, call and message totals, with the day kept as text. The `date` property
 * turns that text into a date. `rawDataByType` picks one of the three totals for a given stats
 * type.
 */
package lt.lanvifen.tsa.common.data_models.statistics

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import lt.lanvifen.tsa.common.utils.time_providers.TimeProviderUtils
import org.joda.time.LocalDate

data class Statistic(
    @SerializedName("date") val dateAsString: String,
    @SerializedName("data") val data: BigDecimal,
    @SerializedName("calls") val min: BigDecimal,
    @SerializedName("messages") val sms: BigDecimal,
) {

    /**
     * Parses on each read and does not cache, so a bad string fails here, not when the object is
     * built.
     */
    val date: LocalDate
        get() = TimeProviderUtils.parseDateShort(dateAsString)

    /**
     * The `when` must cover every enum value, so a new StatsType will not compile until it gets a
     * branch here.
     */
    fun rawDataByType(statsType: StatsType): BigDecimal {
        return when (statsType) {
            StatsType.DATA -> data
            StatsType.MIN -> min
            StatsType.SMS -> sms
        }
    }

}
