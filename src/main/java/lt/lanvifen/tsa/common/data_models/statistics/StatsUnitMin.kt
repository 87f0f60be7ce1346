/*
 * Minutes unit holding only its unit type. Equality compares references.
 */
package lt.lanvifen.tsa.common.data_models.statistics

class StatsUnitMin(
    val statsUnitType: StatsUnitType
) : StatsUnit()
