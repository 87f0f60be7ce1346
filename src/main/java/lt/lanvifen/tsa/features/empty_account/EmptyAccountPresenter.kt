/*
 * Drives the empty-account screen from data sync results. onCreate registers one listener on the
 * DataSyncLoader, onStart and onRefresh each start a sync with false, and onDestroy hands teardown
 * to the loader. The listener turns each sync outcome into a view action, most of them ending the
 * pull-to-refresh spinner. onResume checks whether notification permissions should be requested,
 * marks the request as made, then shows the prompt.
 */
package lt.lanvifen.tsa.features.empty_account

import javax.inject.Inject
import lt.lanvifen.tsa.common.presenters.AppViewPresenter
import lt.lanvifen.tsa.common.services.loaders.DataSyncLoader
import lt.lanvifen.tsa.common.utils.UserService
import lt.lanvifen.tsa.features.main.NotificationsPermissionsUseCase
import timber.log.Timber

class EmptyAccountPresenter @Inject constructor(
    private val dataSyncLoader: DataSyncLoader,
    private val userService: UserService,
    private val notificationsPermissionsUseCase: NotificationsPermissionsUseCase
) : AppViewPresenter<EmptyAccountView>() {

    fun onCreate() {
        // The listener is only registered here, so onCreate needs to run before onStart for sync
        // results to reach the view.
        dataSyncLoader.setDataSyncListener(object : DataSyncLoader.DataSyncFinishListener {
            override fun onUserDataRetrieved() {
                // Without mobile services nothing happens here: the main screen isn't opened and
                // the spinner isn't stopped.
                if (userService.hasMobileServices()) {
                    view?.openMainActivity()
                }
            }

            override fun onInvalidUser() {
                view?.stopRefreshing()
                view?.logout()
            }

            override fun onNoUserData() {
                view?.stopRefreshing()
            }

            override fun onMaintenanceOpened() {
                view?.onMaintenanceError()
            }

            override fun dataSyncFinished(refresh: Boolean) {
                view?.stopRefreshing()
            }

            override fun dataSyncFailed() {
                view?.stopRefreshing()
            }
        })
    }

    fun onStart() {
        Timber.d("onStart")
        dataSyncLoader.startSync(false)
    }

    fun onRefresh() {
        dataSyncLoader.startSync(false)
    }

    fun onDestroy() {
        dataSyncLoader.onDestroy()
    }

    fun onResume() {
        if (notificationsPermissionsUseCase.shouldAskForPermissions()) {
            // Recorded before the prompt is shown, so later checks by the use case see that it was
            // already asked.
            notificationsPermissionsUseCase.onPermissionsAsked()
            Timber.d("displayNotificationsPermissions")
            view.displayNotificationsPermissions()
        }
    }
}
