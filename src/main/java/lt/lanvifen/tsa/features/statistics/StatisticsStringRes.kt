/*
 * Turns statistics enums into display text, so callers such as StatsLocationSelectItem get labels
 * without touching Android resources.
 */
package lt.lanvifen.tsa.features.statistics

import lt.lanvifen.tsa.common.data_models.statistics.StatsDataUnitType
import lt.lanvifen.tsa.common.data_models.statistics.StatsRoamingType
import lt.lanvifen.tsa.common.data_models.statistics.StatsUnitType

interface StatisticsStringRes {
    fun resByStatsRoamingType(statsRoamingType: StatsRoamingType): String
    fun resStatsUnitType(statsUnitType: StatsUnitType): String
    fun resStatsDataType(statsDataUnitType: StatsDataUnitType): String
    fun resStatsDataTypeToVoice(statsDataUnitType: StatsDataUnitType): String

}
