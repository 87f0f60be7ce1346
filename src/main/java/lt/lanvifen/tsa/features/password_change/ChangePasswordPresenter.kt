/*
 * Checks the three password inputs and, if they pass, asks the users repository to change the
 * password with the active account's access token. The request is subscribed on the IO scheduler
 * and observed on the UI scheduler. The view is told to show progress on subscribe, then success
 * or a parsed network error. The subscription is added to the presenter's composite disposable.
 */
package lt.lanvifen.tsa.features.password_change

import javax.inject.Inject
import lt.lanvifen.tsa.common.network.NetworkErrorHandler
import lt.lanvifen.tsa.common.presenters.AppViewPresenter
import lt.lanvifen.tsa.common.services.auth.AccountTokenHandler
import lt.lanvifen.tsa.common.services.sync.repositories.UsersRepository
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider
import timber.log.Timber

class ChangePasswordPresenter @Inject constructor(
        private val usersRepository: UsersRepository,
        private val accountTokenHandler: AccountTokenHandler,
        private val schedulerProvider: SchedulerProvider,
        private val networkErrorHandler: NetworkErrorHandler
) : AppViewPresenter<ChangePasswordView>() {

    fun onSaveClick(oldPassword: String, newPassword: String, repeatedPassword: String) {
        // Checks run in this order and only the first failing one is reported, e.g. an empty old
        // and empty new password show only the old-password message.
        when {
            oldPassword.isEmpty() -> view.showOldPasswordIsEmpty()
            newPassword.isEmpty() -> view.showNewPasswordIsEmpty()
            repeatedPassword.isEmpty() -> view.showRepeatedPasswordIsEmpty()
            newPassword != repeatedPassword -> view.showPasswordsNotTheSame()
            else -> {
                // A request is sent only when all three fields are non-empty and the new password
                // equals the repeated one.
                compositeDisposableSubscriptions.add(
                        usersRepository
                                .changePassword(accountTokenHandler.getActiveAccessToken()!!, oldPassword, newPassword)
                                .subscribeOn(schedulerProvider.io())
                                .observeOn(schedulerProvider.ui())
                                .doOnSubscribe { view?.showProgress() }
                                .subscribe({ view.showChangeSuccess() }, { error ->
                                    Timber.w(error)
                                    val tsaError = networkErrorHandler.parseError(error)
                                    view?.showError(tsaError)
                                })
                )
            }
        }
    }
}
