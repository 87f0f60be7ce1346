/*
 * Fetches repair history and removes repairs through RepairRepository on the io scheduler, then
 * updates AppStorage.repairs and reports each phase to the RepairLoaderListener on the ui
 * scheduler. Call onAttach before watchRepair or removeRepair: their subscriptions go into the
 * CompositeDisposable it creates, and without it the add is skipped, so onDetach cannot cancel
 * that work. onDetach disposes every tracked subscription; a later onAttach starts a fresh
 * container. Removal counts a 404 or 405 from the server as success.
 */
package lt.lanvifen.tsa.common.services.loaders

import io.reactivex.disposables.CompositeDisposable
import lt.telnolor.pildyk_main.storage.AppStorage
import lt.lanvifen.tsa.common.data_models.smartmaster.Repair
import lt.lanvifen.tsa.common.services.sync.repositories.RepairRepository
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider
import lt.lanvifen.tsa.features.smartmaster.RepairHelper
import retrofit2.HttpException

class RepairHistoryLoader(
    private val repairRepository: RepairRepository,
    private val schedulerProvider: SchedulerProvider,
    private val appStorage: AppStorage,
    private val repairLoaderListener: RepairLoaderListener
) {

    /**
     * Null until onAttach runs; replaced by a new container on each onAttach.
     */
    private var compositeDisposableSubscriptions: CompositeDisposable? = null

    companion object {
        private const val HTTP_CODE_NOT_FOUND = 404
        private const val HTTP_CODE_METHOD_NOT_ALLOWED = 405
    }

    fun onAttach() {
        compositeDisposableSubscriptions = CompositeDisposable()
    }

    fun onDetach() {
        // clear disposes the tracked subscriptions, so listener callbacks for in-flight requests
        // stop after detaching.
        compositeDisposableSubscriptions?.clear()
    }

    fun watchRepair(repair: Repair) {
        // doOnSubscribe tells the listener the watch has started before any response arrives.
        val repairInfoFlow = repairRepository.getRepairHistory(repair.number)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe {
                repairLoaderListener.onStartWatchingRepair(repair)
            }.subscribe({ response ->
                if (response.repairs != null && response.repairs.isNotEmpty()) {
                    appStorage.repairs = RepairHelper.mergeRepairs(appStorage.repairs, response.repairs)
                } else {
                    appStorage.repairs = RepairHelper.mergeRepairs(
                        appStorage.repairs,
                        listOf(repair)
                    )
                }

                // Success is reported after either merge branch, once storage has been updated.
                repairLoaderListener.startWatchingRepairSuccess(repair)
            }, { error ->
                error.printStackTrace()
                repairLoaderListener.startWatchingRepairFailure(error, repair)
            })
        compositeDisposableSubscriptions?.add(repairInfoFlow)
    }

    fun removeRepair(repair: Repair) {
        val removeRepairFlow = repairRepository.removeRepair(repair.number)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe {
                repairLoaderListener.onStartRemoveRepair(repair)
            }
            .subscribe({ response ->
                appStorage.repairs = RepairHelper.removeFromRepairs(appStorage.repairs, repair)
                repairLoaderListener.repairRemovedSuccessfully(repair)
            }, { error ->
                handleRepairRemovingError(error, repair)
            })
        compositeDisposableSubscriptions?.add(removeRepairFlow)
    }

    // A repair that no longer exists on the server is treated as removed
    private fun handleRepairRemovingError(error: Throwable, repair: Repair) {
        // Errors that are not HTTP errors, such as connection failures, go straight to the error
        // callback with storage unchanged.
        if (error !is HttpException) {
            repairLoaderListener.onRemoveRepairError(error, repair)
            return
        }

        // Example: a 404 removes the repair locally and reports success, while a 500 reaches
        // onRemoveRepairError and leaves storage as it was.
        if (error.code() == HTTP_CODE_NOT_FOUND || error.code() == HTTP_CODE_METHOD_NOT_ALLOWED) {
            appStorage.repairs = RepairHelper.removeFromRepairs(appStorage.repairs, repair)
            repairLoaderListener.repairRemovedSuccessfully(repair)
        } else {
            repairLoaderListener.onRemoveRepairError(error, repair)
        }
    }

    /**
     * Watch and remove each have a start, success and failure callback, all delivered on the ui
     * scheduler.
     */
    interface RepairLoaderListener {
        fun onStartWatchingRepair(repair: Repair)
        fun startWatchingRepairSuccess(repair: Repair)
        fun startWatchingRepairFailure(error: Throwable, repair: Repair)

        fun onStartRemoveRepair(repair: Repair)
        fun onRemoveRepairError(error: Throwable, repair: Repair)
        fun repairRemovedSuccessfully(repair: Repair)
    }
}
