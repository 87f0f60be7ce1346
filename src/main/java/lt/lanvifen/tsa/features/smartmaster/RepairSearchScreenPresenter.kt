/*
 * Drives the repair search screen. A non-null identifier is looked up through the repository on
 * the io scheduler, and the results reach the view on the ui scheduler, with progress shown from
 * subscription until a result or an error arrives. Watching a repair is handed to a
 * RepairHistoryLoader that is built with this presenter as its listener, so the loader reports
 * back through the three watching callbacks. Errors from both search and watching share one path:
 * they are logged, tracked, and shown either as a maintenance screen or as an alert. onAttach and
 * onDetach are forwarded to the loader.
 */
package lt.lanvifen.tsa.features.smartmaster

import android.content.Context
import android.view.View

import javax.inject.Inject
import javax.inject.Named

import lt.telnolor.ito_analytics.Tracker
import lt.telnolor.pildyk_main.storage.AppStorage
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.smartmaster.Repair
import lt.lanvifen.tsa.common.data_models.smartmaster.RepairsHistoryResponse
import lt.lanvifen.tsa.common.network.NetworkErrorHandler
import lt.lanvifen.tsa.common.presenters.AppViewPresenter
import lt.lanvifen.tsa.common.services.loaders.RepairHistoryLoader
import lt.lanvifen.tsa.common.services.sync.repositories.RepairRepository
import lt.lanvifen.tsa.common.services.tracking.TrackingEvents
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider

import timber.log.Timber

class RepairSearchScreenPresenter @Inject
constructor(
    @Named("app_translations_context") private val context: Context,
    private val repairRepository: RepairRepository,
    private val networkErrorHandler: NetworkErrorHandler,
    private val schedulerProvider: SchedulerProvider,
    private val appStorage: AppStorage
) : AppViewPresenter<RepairSearchScreen>(),
    RepairHistoryLoader.RepairLoaderListener {
    // Built with this presenter as listener, so the outcome of watchRepair comes back through
    // onStartWatchingRepair, startWatchingRepairSuccess and startWatchingRepairFailure.
    private val repairHistoryLoader: RepairHistoryLoader = RepairHistoryLoader(
        repairRepository,
        schedulerProvider,
        appStorage,
        this
    )

    fun onAttach() {
        repairHistoryLoader.onAttach()
    }

    fun onDetach() {
        repairHistoryLoader.onDetach()
    }

    fun searchRepairWithIdentifier(identifier: String?) {
        if (identifier == null) return
        // With no view there is nothing to show results on, so no request is made.
        if (!hasView()) return
        val disposable = repairRepository.searchRepairHistory(identifier)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe { view?.showProgress() }
            .subscribe({ repairHistoryResponse: RepairsHistoryResponse? ->
                if (!hasView()) return@subscribe
                // Reached only when a view is still present after the request, because the check
                // above returns early otherwise.
                view?.hideProgress()
                handleRepairSearchResults(repairHistoryResponse?.repairs)
                // Success is tracked only for responses that reached an attached view.
                Tracker.track(TrackingEvents.SmartMaster.success())
            }) { error ->
                view?.hideProgress()
                handleError(error)
            }
        compositeDisposableSubscriptions.add(disposable)
    }

    private fun handleRepairSearchResults(repairs: List<Repair>?) {
        // A null response and a null repairs field both arrive here as null and are shown as an
        // empty list, so the view always receives a list.
        if (repairs != null) {
            view?.showSearchResults(repairs)
        } else {
            view?.showSearchResults(emptyList())
        }
    }

    private fun handleError(error: Throwable) {
        Timber.e(error)
        Tracker.track(TrackingEvents.SmartMaster.error(error.toString()))
        // Maintenance errors get their own view callback instead of the generic alert.
        if (networkErrorHandler.isMaintenanceError(error)) {
            view?.onMaintenanceError()
        } else {
            val title = context.getString(R.string.error)
            // The alert text is the throwable's message, which can be null, and the title comes
            // from the translations context.
            view?.showAlert(title, error.message, View.NO_ID)
        }
    }

    fun watchRepair(repair: Repair) {
        repairHistoryLoader.watchRepair(repair)
    }

    // Decided by RepairHelper against the repairs stored in appStorage; RepairViewModel.from uses
    // this to hide the watch button for saved repairs.
    fun isRepairSaved(repair: Repair): Boolean {
        val repairsSaved = appStorage.repairs
        return RepairHelper.isRepairInList(repairsSaved, repair)
    }

    override fun onStartWatchingRepair(repair: Repair) {
        view?.showProgress()
    }

    override fun startWatchingRepairSuccess(repair: Repair) {
        view?.hideProgress()
        // After a successful watch the view goes straight to that repair's details.
        view?.showRepairDetails(repair)
    }

    override fun startWatchingRepairFailure(error: Throwable, repair: Repair) {
        view?.hideProgress()
        handleError(error)
    }

    // Remove callbacks from the loader are ignored on this screen.
    override fun onRemoveRepairError(error: Throwable, repair: Repair) {}
    override fun repairRemovedSuccessfully(repair: Repair) {}
    override fun onStartRemoveRepair(repair: Repair) {}
}
