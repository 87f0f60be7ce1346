/*
 * Says which roaming list of StatisticsData to pick.
 */
package lt.lanvifen.tsa.common.data_models.statistics

enum class StatsRoamingType {
    LOCAL,
    ROAMING_INTO,
    ROAMING
}
