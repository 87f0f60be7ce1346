/*
 * Callbacks the password presenter uses to drive the screen: three validation messages, progress,
 * success, maintenance and a parsed error.
 */
package lt.lanvifen.tsa.features.password_change

import lt.lanvifen.tsa.common.presenters.Presenter
import lt.lanvifen.tsa.common.services.sync.Error

interface PasswordOnboardingView : Presenter.View {
    fun showNewPasswordIsEmpty()
    fun showRepeatedPasswordIsEmpty()
    fun showPasswordsNotTheSame()
    fun showCreateSuccess()
    fun showProgress()
    fun onMaintenanceError()
    fun showError(error: Error)
}
