/*
 * Unit kinds that the StatsUnit subclasses carry, one per statistic type.
 */
package lt.lanvifen.tsa.common.data_models.statistics

enum class StatsUnitType {
    DATA,
    MIN,
    SMS
}
