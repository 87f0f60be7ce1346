/*
 * Lists the calls the statistics presenter makes on its screen: selection controls, optional
 * number info, and either the statistics list or an empty state.
 */
package lt.lanvifen.tsa.features.statistics

import lt.lanvifen.tsa.common.data_models.statistics.Statistic
import lt.lanvifen.tsa.common.data_models.statistics.StatsRoamingType
import lt.lanvifen.tsa.common.data_models.statistics.StatsType
import lt.lanvifen.tsa.common.screens.IScreen

interface StatisticsScreenView : IScreen {
    fun renderControlUI(statsType: StatsType, statsRoamingType: StatsRoamingType)
    fun showSlaveNumberInfo(formatedNumber: String)
    fun showData(statistics: List<Statistic>, statsType: StatsType, statsRoamingType: StatsRoamingType)
    /**
     * The presenter calls this only for an empty result when no parent number is stored.
     */
    fun showEmpty()
    fun showError()
}
