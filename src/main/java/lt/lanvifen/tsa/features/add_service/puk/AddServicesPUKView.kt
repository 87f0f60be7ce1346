/*
 * Declares the callbacks a presenter drives for the PUK add-service flow: progress and
 * verification states, error popups by text or resource id, button enabling, closing and
 * navigation.
 */
package lt.lanvifen.tsa.features.add_service.puk

import lt.lanvifen.tsa.common.presenters.Presenter

interface AddServicesPUKView: Presenter.View {
    fun showProgress()
    fun hideProgress()
    fun hideVerificationProgress()
    fun showVerificationSuccess(msisdn: String)
    fun showErrorPopup(message: String)
    fun showErrorPopup(resId: Int)
    fun showFailure(message: String)
    fun showStartVerification()
    fun enableButton(enabled: Boolean)
    fun displayErrorText(messageResId: Int)
    fun close()
    fun onMaintenanceError()
    fun openMainActivity()
}
