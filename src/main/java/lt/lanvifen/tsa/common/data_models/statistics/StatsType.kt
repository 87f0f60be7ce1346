/*
 * Says which total of a Statistic to read.
 */
package lt.lanvifen.tsa.common.data_models.statistics

enum class StatsType {
    DATA,
    MIN,
    SMS
}
