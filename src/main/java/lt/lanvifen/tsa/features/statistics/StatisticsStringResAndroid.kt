/*
 * Provides the Android implementation of the statistics label lookups. Most of them read localized
 * strings from the given Context, and one returns fixed literal text.
 */
package lt.lanvifen.tsa.features.statistics

import android.content.Context
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.statistics.StatsDataUnitType
import lt.lanvifen.tsa.common.data_models.statistics.StatsRoamingType
import lt.lanvifen.tsa.common.data_models.statistics.StatsUnitType

/**
 * Each `when` has no else branch, so adding a constant to one of these enums is a compile error
 * until it is mapped here.
 */
class StatisticsStringResAndroid(private val context: Context) : StatisticsStringRes {

    override fun resByStatsRoamingType(statsRoamingType: StatsRoamingType): String {
        return when (statsRoamingType) {
            StatsRoamingType.LOCAL -> context.getString(R.string.statistics_location_local)
            StatsRoamingType.ROAMING_INTO -> context.getString(R.string.statistics_location_roaminginto)
            StatsRoamingType.ROAMING -> context.getString(R.string.statistics_location_roaming)
        }
    }

    override fun resStatsDataType(statsDataUnitType: StatsDataUnitType): String {
        return when (statsDataUnitType) {
            StatsDataUnitType.B -> context.getString(R.string.statistics_stats_data_type_b)
            StatsDataUnitType.KB -> context.getString(R.string.statistics_stats_data_type_kb)
            StatsDataUnitType.MB -> context.getString(R.string.statistics_stats_data_type_mb)
            StatsDataUnitType.GB -> context.getString(R.string.statistics_stats_data_type_gb)
        }
    }

    /**
     * Returns fixed, non-localized text. Multi-letter units have their letters separated by
     * spaces; for example, MB gives "M B".
     */
    override fun resStatsDataTypeToVoice(statsDataUnitType: StatsDataUnitType): String {
        return when (statsDataUnitType) {
            StatsDataUnitType.B -> "B"
            StatsDataUnitType.KB -> "K B"
            StatsDataUnitType.MB -> "M B"
            StatsDataUnitType.GB -> "G B"
        }
    }

    override fun resStatsUnitType(statsUnitType: StatsUnitType): String {
        return when (statsUnitType) {
            // DATA gets no unit suffix, while MIN and SMS use localized suffixes.
            StatsUnitType.DATA -> ""
            StatsUnitType.MIN -> context.getString(R.string.statistics_stats_min)
            StatsUnitType.SMS -> context.getString(R.string.statistics_stats_sms)
        }
    }
}
