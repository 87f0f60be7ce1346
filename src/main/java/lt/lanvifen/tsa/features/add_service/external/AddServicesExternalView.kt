/*
 * Callbacks the external attach presenter drives: page and sync progress, the provider page to
 * load, success, failure or maintenance outcomes, and leaving the flow.
 */
package lt.lanvifen.tsa.features.add_service.external

import lt.lanvifen.tsa.common.data_models.attach_msisdn.InitiateAttachExternalProviderResult
import lt.lanvifen.tsa.common.presenters.Presenter
import lt.lanvifen.tsa.common.services.sync.Error

interface AddServicesExternalView : Presenter.View {

    fun showProgress()

    fun hideProgress()

    fun startSyncProgress()

    fun hideSyncProgress()

    fun onMaintenanceError()

    fun showSuccess()

    fun loadUrl(result: InitiateAttachExternalProviderResult)

    /**
     * The error is null when a WebView page load fails.
     */
    fun showFailure(error: Error?)

    fun openMainActivity()

    fun close()
}
