/*
 * Size units for data amounts, from bytes up to gigabytes.
 */
package lt.lanvifen.tsa.common.data_models.statistics

enum class StatsDataUnitType {
    B, KB, MB, GB
}
