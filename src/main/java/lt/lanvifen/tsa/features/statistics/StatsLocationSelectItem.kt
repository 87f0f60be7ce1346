/*
 * Pairs a roaming type with its localized label for a selection list. from() looks up the label
 * through StatisticsStringRes, and equality compares both fields.
 */
package lt.lanvifen.tsa.features.statistics

import lt.lanvifen.tsa.common.data_models.statistics.StatsRoamingType

data class StatsLocationSelectItem(val statsRoamingType: StatsRoamingType, val translation: String) {
	companion object {
		fun from(statsRoamingType: StatsRoamingType, stringRes: StatisticsStringRes) =
				StatsLocationSelectItem(statsRoamingType, stringRes.resByStatsRoamingType(statsRoamingType))
	}
}
