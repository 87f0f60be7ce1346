/*
 * Drives the challenge-code entry screen. It tracks the typed code length to enable the confirm
 * button and show a counter, submits email and code to the repository for validation, and asks the
 * repository to send the code again. Both requests subscribe on the io scheduler, deliver results
 * on the ui scheduler, and show progress in doOnSubscribe. NetworkErrorHandler sorts the errors
 * into specific view calls, and each subscription is added to compositeDisposableSubscriptions.
 */
package lt.lanvifen.tsa.features.email_change

import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.network.NetworkErrorHandler
import lt.lanvifen.tsa.common.presenters.AppViewPresenter
import lt.lanvifen.tsa.common.services.sync.repositories.EmailOnboardingRepository
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider
import timber.log.Timber
import javax.inject.Inject

class EnterChallengePresenter @Inject constructor(
    private val schedulerProvider: SchedulerProvider,
    private val emailOnboardingRepository: EmailOnboardingRepository,
    private val networkErrorHandler: NetworkErrorHandler
) : AppViewPresenter<EnterChallengeView>() {

    companion object {
        /**
         * A code is complete only at exactly this length. For example, 5 characters disables
         * confirm and shows 5 of 6, and 7 characters also disables it.
         */
        const val TOTAL_CODE_LENGTH = 6
    }

    fun onViewCreate(code: String) {
        // Runs the same length check on the initial code, so the button state and counter are
        // correct before any typing.
        onCodeChanged(code)
    }

    fun onConfirmButtonClick(email: String, code: String) {
        val disposable = emailOnboardingRepository
            .validateChallenge(email, code)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe {
                view.showStartVerification()
            }
            .subscribe({
                view.showVerificationSuccess()
            }, { error ->
                Timber.w(error)

                // Maintenance is checked first, then an invalid code. Any other error falls
                // through to the server's localized message.
                if (networkErrorHandler.isMaintenanceError(error)) {
                    view.hideVerificationProgress()
                    view?.onMaintenanceError()
                } else if (networkErrorHandler.isChallengeCodeInvalid(error)) {
                    view.hideVerificationProgress()
                    // An invalid code is shown as inline text rather than a popup, so the user can
                    // correct it in place.
                    view?.displayErrorText(R.string.error_challenge_code_invalid)
                } else {
                    val localizedErrorMessage = networkErrorHandler.getLocalizedErrorMessage(error)
                    view?.showFailure(localizedErrorMessage)
                }
            })
        // Registers the request with the presenter's composite so it is held alongside the other
        // subscriptions.
        compositeDisposableSubscriptions.add(disposable)
    }

    fun onCodeChanged(code: String) {
        if (code.length == TOTAL_CODE_LENGTH) {
            view.enableButton(true)
        } else {
            view.enableButton(false)
        }

        view.showCodeRemainingCount(code.length, TOTAL_CODE_LENGTH)
    }

    fun onSendAgainButtonClick(email: String) {
        val disposable = emailOnboardingRepository
            .registerEmail(email)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe {
                view.showProgress()
            }
            .subscribe({
                view.hideProgress()
                view.showCodeResent()
            }, { e ->
                view.hideProgress()
                // The checks run in order. Delay and taken-email errors map to fixed string
                // resources, and anything else passes the server text to the String overload.
                if (networkErrorHandler.isMaintenanceError(e)) {
                    view?.onMaintenanceError()
                } else if (networkErrorHandler.isChallengeCodeSendDelayed(e)) {
                    view?.showErrorPopup(R.string.error_challenge_code_delayed)
                } else if (networkErrorHandler.isEmailTaken(e)) {
                    view?.showErrorPopup(R.string.error_challenge_email_taken)
                } else {
                    val localizedErrorMessage = networkErrorHandler.getLocalizedErrorMessage(e)
                    view?.showErrorPopup(localizedErrorMessage)
                }
            })
        compositeDisposableSubscriptions.add(disposable)
    }

}
