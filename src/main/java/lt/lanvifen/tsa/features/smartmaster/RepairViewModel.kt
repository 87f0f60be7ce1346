/*
 * Wraps a Repair for display: title, date and status text are derived from it on every read, and
 * the from overloads decide for each repair whether the watch button is shown.
 */
package lt.lanvifen.tsa.features.smartmaster

import lt.lanvifen.tsa.common.data_models.smartmaster.Repair
import lt.lanvifen.tsa.common.utils.DateUtils

class RepairViewModel(val repair: Repair, val showWatchButton: Boolean = false) {

    val title: String
        get() = repair.title

    val date: String
        get() = repair.lastStatus()?.let {
            if (it.startDate != null) DateUtils.dateToFullDateWSeconds(it.startDate)!!
            else DateUtils.dateToFullDateWSeconds(it.endDate)!!
        } ?: ""

    val lastStatus: String
        get() = repair.lastStatus()?.let { it.description!! } ?: ""

    companion object {
        @JvmStatic
        fun from(repairs: List<Repair>, presenter: SmartmasterScreenPresenter): List<RepairViewModel> {
            // showWatchButton is true only for repairs that are neither saved nor finished; for
            // example, a saved repair that is not finished gets false.
            return repairs.map {
                RepairViewModel(
                    repair = it,
                    showWatchButton = !presenter.isRepairSaved(it) && !it.isFinished
                )
            }
        }

        @JvmStatic
        fun from(repairs: List<Repair>, presenter: RepairSearchScreenPresenter): List<RepairViewModel> {
            // Same rule as the overload above, using the search presenter's saved check.
            return repairs.map {
                RepairViewModel(
                    repair = it,
                    showWatchButton = !presenter.isRepairSaved(it) && !it.isFinished
                )
            }
        }
    }
}
