/*
 * Declares what the password change presenter may ask of its screen: progress, success, request
 * errors and four field validation messages.
 */
package lt.lanvifen.tsa.features.password_change

import lt.lanvifen.tsa.common.presenters.Presenter
import lt.lanvifen.tsa.common.services.sync.Error

interface ChangePasswordView : Presenter.View {

    fun showProgress()

    fun hideProgress()

    fun showChangeSuccess()

    fun showError(error: Error)

    fun showOldPasswordIsEmpty()

    fun showNewPasswordIsEmpty()

    fun showRepeatedPasswordIsEmpty()

    fun showPasswordsNotTheSame()
}
