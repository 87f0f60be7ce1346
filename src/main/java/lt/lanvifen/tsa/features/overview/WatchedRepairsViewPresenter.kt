/*
 * Feeds the stored repairs to a bound WatchedRepairsView. It reloads them each time the base
 * presenter reports a change to REPAIRS, the only data type it observes.
 */
package lt.lanvifen.tsa.features.overview

import javax.inject.Inject
import lt.telnolor.pildyk_main.storage.AppStorage
import lt.lanvifen.tsa.common.presenters.AppViewPresenter
import lt.lanvifen.tsa.common.services.sync.SyncObservableController
import lt.lanvifen.tsa.common.storage.DataType

class WatchedRepairsViewPresenter @Inject constructor(
    val appStorage: AppStorage,
    syncObservableController: SyncObservableController) : AppViewPresenter<WatchedRepairsView>(syncObservableController, appStorage) {

    fun load() {
        if (hasView()) {
            view?.displayRepairs(appStorage.repairs)
        }
    }

    /**
     * Each reported change re-reads appStorage.repairs, but only while a view is bound.
     */
    override fun onDataChanged(dataType: DataType) {
        super.onDataChanged(dataType)
        load()
    }

    override fun getObservedDataTypes(): Array<DataType> {
        return arrayOf(DataType.REPAIRS)
    }
}
