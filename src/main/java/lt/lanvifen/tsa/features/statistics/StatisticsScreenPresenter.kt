/*
 * Declares the statistics presenter contract: the view calls init then loadStatisticsDefault on
 * attach, and forwards type and roaming selections.
 */
package lt.lanvifen.tsa.features.statistics

import lt.lanvifen.tsa.common.data_models.statistics.StatsRoamingType
import lt.lanvifen.tsa.common.data_models.statistics.StatsType
import lt.lanvifen.tsa.common.presenters.Presenter

interface StatisticsScreenPresenter: Presenter<StatisticsScreenView> {

    fun init()

    fun loadStatisticsDefault()
    fun changeStatsRoamingType(statsRoamingType: StatsRoamingType)
    fun changeStatsType(statsType: StatsType)

}
