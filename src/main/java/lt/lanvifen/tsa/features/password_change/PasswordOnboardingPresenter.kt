/*
 * Validates the two password entries and, when they pass, creates the password for the stored
 * user, then reloads that user's information straight from the source before reporting success.
 * Validation failures go to the view at once. The network work runs on the io scheduler with
 * results delivered on the ui scheduler, and its subscription is added to the base presenter's
 * composite disposable.
 */
package lt.lanvifen.tsa.features.password_change

import javax.inject.Inject
import lt.telnolor.pildyk_main.storage.AppStorage
import lt.lanvifen.storage.cache.CachePolicy
import lt.lanvifen.tsa.common.network.NetworkErrorHandler
import lt.lanvifen.tsa.common.presenters.AppViewPresenter
import lt.lanvifen.tsa.common.services.auth.AccountTokenHandler
import lt.lanvifen.tsa.common.services.sync.repositories.OAuthAuthenticationRepository
import lt.lanvifen.tsa.common.services.sync.repositories.UsersRepository
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider
import timber.log.Timber

class PasswordOnboardingPresenter @Inject constructor(
    val usersRepository: UsersRepository,
    val schedulerProvider: SchedulerProvider,
    val networkErrorHandler: NetworkErrorHandler,
    val accountTokenHandler: AccountTokenHandler,
    val oAuthAuthenticationRepository: OAuthAuthenticationRepository,
    val appStorage: AppStorage,
) : AppViewPresenter<PasswordOnboardingView>() {

    fun onSaveClick(
        newPassword: String,
        repeatedPassword: String,
    ) {
        // Checks run in order and only the first failure is shown: ("", "") reports only the empty
        // new password, ("abc", "") the empty repeat, and ("abc", "abd") the mismatch.
        when {
            newPassword.isEmpty() -> {
                view.showNewPasswordIsEmpty()
            }
            repeatedPassword.isEmpty() -> {
                view.showRepeatedPasswordIsEmpty()
            }
            newPassword != repeatedPassword -> {
                view.showPasswordsNotTheSame()
            }
            else -> {
                // Requires a stored user entity with a non-null global account id, or this line
                // throws before any request starts. The access token and the user-information call
                // below are obtained now, while the chain is built, not after the password is
                // created.
                val userIdentifier = appStorage.userEntity?.globalAccountId!!
                // Create the password, then refresh the user information from the source
                usersRepository.createPassword(userIdentifier, newPassword)
                    .andThen(
                        oAuthAuthenticationRepository.retrieveUserInformationSingle(
                            token = accountTokenHandler.getActiveAccessToken(),
                            cachePolicy = CachePolicy.FromSource()
                        )
                    )
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doOnSubscribe { view?.showProgress() }
                    .subscribe(
                        {
                            view.showCreateSuccess()
                        },
                        { error ->
                            Timber.w(error)
                            // Maintenance errors get their own view callback; every other failure
                            // is converted by parseError into the Error the view displays.
                            when {
                                networkErrorHandler.isMaintenanceError(error) -> {
                                    view?.onMaintenanceError()
                                }
                                else -> {
                                    view?.showError(
                                        networkErrorHandler.parseError(
                                            error
                                        )
                                    )
                                }
                            }
                        }
                    )
                    .also { compositeDisposableSubscriptions.add(it) }
            }
        }
    }
}
