/*
 * Sealed base, so a `when` over the shown subclasses can be exhaustive.
 */
package lt.lanvifen.tsa.common.data_models.statistics

sealed class StatsUnit
