/*
 * Actions the empty-account presenter calls on its screen in response to sync results and
 * permission checks.
 */
package lt.lanvifen.tsa.features.empty_account

import lt.lanvifen.tsa.common.presenters.Presenter

interface EmptyAccountView : Presenter.View {
    fun openMainActivity()
    fun logout()
    fun stopRefreshing()
    fun onMaintenanceError()
    fun displayNotificationsPermissions()
}
