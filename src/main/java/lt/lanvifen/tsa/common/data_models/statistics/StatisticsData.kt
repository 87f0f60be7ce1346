/*
 * Groups statistics into local, roaming-into and roaming lists. `statisticsByRoamingType` chooses
 * one list by roaming type, and `isEmpty` checks whether all three lists are empty.
 */
package lt.lanvifen.tsa.common.data_models.statistics

import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmStatic

data class StatisticsData(
    @SerializedName("local") val local: List<Statistic>,
    @SerializedName("roamingInto") val roamingInto: List<Statistic>,
    @SerializedName("roaming") val roaming: List<Statistic>
) {

    companion object {

        /**
         * Lets Java callers use StatisticsData.asEmpty() directly. Each call builds a new
         * instance.
         */
        @JvmStatic
        fun asEmpty() = StatisticsData(emptyList(), emptyList(), emptyList())

    }

    fun statisticsByRoamingType(statisticsRoamingType: StatsRoamingType): List<Statistic> {
        return when (statisticsRoamingType) {
            StatsRoamingType.LOCAL -> local
            StatsRoamingType.ROAMING_INTO -> roamingInto
            StatsRoamingType.ROAMING -> roaming
        }
    }

    /**
     * Data class equality compares the lists element by element, so any three empty lists count as
     * empty. One non-empty list makes this false.
     */
    fun isEmpty(): Boolean = this == asEmpty()

}
