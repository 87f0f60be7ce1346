/*
 * Checks an email address as it is typed and submits it for registration, reporting progress and
 * outcome to an EnterEmailView. registerEmail runs on the io scheduler and delivers its result on
 * the ui scheduler. Progress is shown on subscription and hidden on either outcome. Errors are
 * tested in a fixed order: maintenance, delayed challenge code, taken email, and anything else
 * falls back to a localized popup. Each subscription is kept in compositeDisposableSubscriptions
 * from the base presenter.
 */
package lt.lanvifen.tsa.features.email_change

import android.util.Patterns
import javax.inject.Inject
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.network.NetworkErrorHandler
import lt.lanvifen.tsa.common.presenters.AppViewPresenter
import lt.lanvifen.tsa.common.services.sync.repositories.EmailOnboardingRepository
import lt.lanvifen.tsa.common.utils.UserService
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider
import timber.log.Timber

class EnterEmailPresenter @Inject constructor(
    private val schedulerProvider: SchedulerProvider, private val emailOnboardingRepository: EmailOnboardingRepository, private val networkErrorHandler: NetworkErrorHandler, private val userService: UserService
) : AppViewPresenter<EnterEmailView>() {

    fun onConfirmButtonClick(change: Boolean, email: String) {
        val disposable = emailOnboardingRepository.registerEmail(email)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe {
                view.showProgress()
            }
            .subscribe({
                view.hideProgress()
                // The value emitted by registerEmail becomes showSuccess's alreadyUsed flag, and
                // change is passed through from the click unchanged.
                view.showSuccess(email, it, change)

            }, {
                Timber.w(it)
                view.hideProgress()

                val view = this.view
                // The first matching check wins, so an error that counts as both maintenance and
                // email-taken opens only the maintenance screen.
                when {
                    networkErrorHandler.isMaintenanceError(it) -> {
                        view?.onMaintenanceError()
                    }
                    networkErrorHandler.isChallengeCodeSendDelayed(it) -> {
                        view?.displayErrorText(R.string.error_challenge_code_delayed)
                    }
                    networkErrorHandler.isEmailTaken(it) -> {
                        view?.displayErrorText(R.string.error_challenge_email_taken)
                    }
                    else -> {
                        view?.showErrorPopup(networkErrorHandler.getLocalizedErrorMessage(it))
                    }
                }
            })
        compositeDisposableSubscriptions.add(disposable)
    }

    fun onEmailChanged(email: String) {
        // The whole string must match, not just a part of it, so an empty or partly typed address
        // keeps the button disabled.
        if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            view.enableButton(true)
        } else {
            view.enableButton(false)
        }
    }

    fun renderBusiness(change: Boolean) {
        // The text is visible only when not changing the email and the token is not residential;
        // with change true it is hidden whatever the token.
        view?.changeBusinessTextVisibility((!change && !userService.isResidentialToken()))
    }
}
