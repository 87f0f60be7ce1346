/*
 * Data unit that also carries a byte-size scale. Equality compares references.
 */
package lt.lanvifen.tsa.common.data_models.statistics

class StatsUnitData(
    val statsUnitType: StatsUnitType,
    val statsDataUnitType: StatsDataUnitType
) : StatsUnit()
