/*
 * Lists the screen actions the presenter calls: code counter, confirm button state, verification
 * and resend progress, success, errors given as resource ids or text, and ways to leave the
 * screen.
 */
package lt.lanvifen.tsa.features.add_service.challenge

import lt.lanvifen.tsa.common.presenters.Presenter

interface AddServicesChallengeView : Presenter.View {
	fun showCodeRemainingCount(count: Int, total: Int)
	fun showStartVerification()
	fun showVerificationSuccess(phoneNumber: String)
	fun hideVerificationProgress()
	fun showFailure(message: String)
	fun enableButton(enabled: Boolean)
	fun showCodeResent()
	fun showProgress()
	fun hideProgress()
	fun showErrorPopup(resId: Int)
	fun showErrorPopup(message: String)
	fun displayErrorText(messageResId: Int)
	fun onMaintenanceError()
	fun openMainActivity()
	fun close()
}
