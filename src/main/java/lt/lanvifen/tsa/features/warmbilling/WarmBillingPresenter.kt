/*
 * Builds and shows the warm billing screen state for the active account. init subscribes to the
 * "SYNC" loading stream on the main thread and shows the progress state while a sync is loading.
 * load starts a coroutine on the main dispatcher that calls the use case and shows either the
 * result or an error. When WARM_BILLING or RECURRING_BILLING data changes, onDataChanged refreshes
 * the tax switch and reloads. All coroutines hang off one SupervisorJob, whose children are
 * cancelled when the view is detached.
 */
package lt.lanvifen.tsa.features.warmbilling

import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lt.lanvifen.tsa.common.network.NetworkErrorHandler
import lt.lanvifen.tsa.common.presenters.AppViewPresenter
import lt.lanvifen.tsa.common.services.loaders.DataSyncLoadIndicator
import lt.lanvifen.tsa.common.services.sync.SyncObservableController
import lt.lanvifen.tsa.common.storage.DataType
import lt.lanvifen.tsa.common.utils.UserService
import lt.lanvifen.tsa.common.utils.startDelayedProgress
import lt.lanvifen.tsa.common.utils.toDeferred
import timber.log.Timber
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

class WarmBillingPresenter @Inject constructor(
  private val warmBillingUseCase: WarmBillingUseCase,
  private val userService: UserService,
  private val networkErrorHandler: NetworkErrorHandler,
  private val dataSyncLoadIndicator: DataSyncLoadIndicator,
  syncObservableController: SyncObservableController
) : AppViewPresenter<WarmBillingView>(syncObservableController), CoroutineScope {

  /**
   * A SupervisorJob keeps one failed child from cancelling the scope. setView(null) cancels only
   * the children, so the scope still accepts later launches.
   */
  private val job = SupervisorJob()
  override val coroutineContext: CoroutineContext = job + Dispatchers.Main

  fun init() {
    val indicator = dataSyncLoadIndicator.indicatorAsStream("SYNC")
      .observeOn(AndroidSchedulers.mainThread())
    compositeDisposableSubscriptions.add(
      indicator.subscribe({
        if (it.isLoading) {
          view.showWarmBilling(WarmBillingProgressViewState)
        }
      }, Timber::w)
    )
  }

  fun load(withTax: Boolean) {
    launch {
      // The progress callback is passed with a 350 ms delay. The handle is stopped after the try
      // block, whether the load was shown or its error was handled.
      val warmBillingProgressIndicator = startDelayedProgress(showProgress = {
        view.showWarmBilling(WarmBillingProgressViewState)
      }, delayValue = 350L)

      delay(200L)
      try {
        // Both the account number and the MSISDN are force-unwrapped. A null throws inside the
        // try, so it reaches handleError like any load failure.
        val warmBillingViewState =
          warmBillingUseCase(userService.activeAccountNo!!, userService.activeMsisdn!!, withTax).toDeferred(this).await()
        view.showWarmBilling(warmBillingViewState!!)
      } catch (exception: Exception) {
        Timber.w(exception)
        handleError(exception)
      }

      warmBillingProgressIndicator.stop()
    }
  }

  private fun handleError(error: Throwable) {
    when {
      // Maintenance errors get their own view method. Every other error is shown as the handler's
      // localized message.
      networkErrorHandler.isMaintenanceError(error) -> view?.showMaintenanceError()
      else -> {
        view?.showError(networkErrorHandler.getLocalizedErrorMessage(error))
      }
    }
  }

  fun determineVATSwitchState() {
    view.showTaxEnabled(userService.isResidentialToken())
  }

  override fun onDataChanged(dataType: DataType) {
    super.onDataChanged(dataType)
    // The switch is set first and then the load uses the same isResidentialToken value, so the
    // amounts shown match the switch state.
    determineVATSwitchState()
    load(userService.isResidentialToken())
  }

  override fun getObservedDataTypes(): Array<DataType> = arrayOf(DataType.WARM_BILLING, DataType.RECURRING_BILLING)

  override fun setView(view: WarmBillingView?) {
    super.setView(view)
    if (view == null) job.cancelChildren()
  }
}
