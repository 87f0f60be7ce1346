/*
 * Callbacks the email-entry presenter drives: progress, button state, business text visibility,
 * success with an alreadyUsed flag, and three separate error displays.
 */
package lt.lanvifen.tsa.features.email_change

import lt.lanvifen.tsa.common.presenters.Presenter

interface EnterEmailView : Presenter.View {

    fun displayErrorText(messageResId: Int)

    fun onMaintenanceError()

    fun showErrorPopup(message: String)

    fun showProgress()

    fun hideProgress()

    fun changeBusinessTextVisibility(visible: Boolean)

    fun showSuccess(email: String, alreadyUsed: Boolean, change: Boolean)

    fun enableButton(enabled: Boolean)
}
