/*
 * Callbacks the challenge presenter uses to drive its screen: button state, verification and
 * resend progress, the code counter, inline errors and popups.
 */
package lt.lanvifen.tsa.features.email_change

import androidx.annotation.StringRes
import lt.lanvifen.tsa.common.presenters.Presenter

interface EnterChallengeView : Presenter.View {
    fun enableButton(enabled: Boolean)
    fun showStartVerification()
    fun showVerificationSuccess()
    fun showFailure(serverErrorMessage: String?)
    fun onMaintenanceError()
    fun displayErrorText(@StringRes errorText: Int)
    fun hideVerificationProgress()
    fun showCodeRemainingCount(current: Int, max: Int)
    fun showProgress()
    fun hideProgress()
    fun showCodeResent()
    /**
     * There are two overloads: a resource id for fixed messages, and a nullable String for
     * server-provided text.
     */
    fun showErrorPopup(@StringRes messageId: Int)
    fun showErrorPopup(message: String?)
}
