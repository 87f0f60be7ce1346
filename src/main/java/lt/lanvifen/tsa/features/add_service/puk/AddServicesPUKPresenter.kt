/*
 * Runs the PUK attach flow for its view. It gates the confirm button on code length, then chains
 * the attach request, a token refresh, a user data sync and a widget update, and maps each outcome
 * onto a view state. Whether closing the result opens the main screen depends on two checks: the
 * user's mobile-services status captured when the presenter is built, and that status again at
 * close time. The subscription is added to the inherited compositeDisposableSubscriptions.
 */
package lt.lanvifen.tsa.features.add_service.puk

import javax.inject.Inject

import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.network.NetworkErrorHandler
import lt.lanvifen.tsa.common.presenters.AppViewPresenter
import lt.lanvifen.tsa.common.services.auth.AccountTokenHandler
import lt.lanvifen.tsa.common.services.interceptors.TokenRefreshErrorInformer
import lt.lanvifen.tsa.common.services.loaders.DataSyncLoader
import lt.lanvifen.tsa.common.services.sync.Error.Type
import lt.lanvifen.tsa.common.services.sync.repositories.AttachServicesRepository
import lt.lanvifen.tsa.common.services.sync.repositories.OAuthAuthenticationRepository
import lt.lanvifen.tsa.common.utils.UserService
import lt.lanvifen.tsa.common.utils.Utils
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider
import lt.lanvifen.tsa.features.main.RefreshInformer
import lt.lanvifen.tsa.widget.WidgetUpdater

class AddServicesPUKPresenter @Inject constructor(
    private val schedulerProvider: SchedulerProvider,
    private val attachServicesRepository: AttachServicesRepository,
    private val accountTokenHandler: AccountTokenHandler,
    private val oAuthAuthenticationRepository: OAuthAuthenticationRepository,
    private val dataSyncLoader: DataSyncLoader,
    private val networkErrorHandler: NetworkErrorHandler,
    private val userService: UserService,
    private val widgetUpdater: WidgetUpdater
) : AppViewPresenter<AddServicesPUKView>() {

    // Whether the user already had mobile services before this attach started
    private val addingAdditionalAccount = userService.hasMobileServices()

    fun onViewCreate(code: String) {
        onPUKChanged(code)
    }

    fun onConfirmButtonClick(msisdn: String, code: String) {
        val request = attachServicesRepository.finishAttach(msisdn, code)

        // The stored "standart" refresh token is read now, at click time, as the call argument.
        // The new tokens are saved under the same key.
        val refreshTokenOnPukCodeReceived = oAuthAuthenticationRepository.refreshToken(
            accountTokenHandler.getRefreshToken("standart")
        ).doOnSuccess { token ->
            accountTokenHandler.saveToken(
                token.accessToken,
                token.refreshToken,
                "standart",
                token.idToken
            )
        }

        // The attach must complete before the refresh starts. doOnError only informs about a
        // refresh failure; the error still reaches the error handler below.
        val disposable = request.andThen(refreshTokenOnPukCodeReceived.doOnError {
            TokenRefreshErrorInformer.onTokenRefreshError()
        })
            .flatMapCompletable {
                // The token value is ignored; it only gates the user data sync.
                dataSyncLoader.getUserSyncCompletable()
            }
            .doOnComplete {
                // The widget is updated only after the sync completes.
                widgetUpdater.update()
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe { view.showStartVerification() }
            .subscribe({
                // The number is prefixed before formatting, e.g. "61234567" becomes
                // "+37061234567".
                val displayable = Utils.formatPhoneNumberToDisplay("+370$msisdn")
                view.showVerificationSuccess(displayable)
            }, { error ->
                val parsedError = networkErrorHandler.parseError(error)
                // The maintenance check comes first, so it wins over any parsed error type.
                when {
                    networkErrorHandler.isMaintenanceError(error) -> {
                        view.hideVerificationProgress()
                        view?.onMaintenanceError()
                    }
                    parsedError.type == Type.TooManyTries -> {
                        view.hideVerificationProgress()
                        view?.showErrorPopup(R.string.error_too_many_attach_attempts)
                    }
                    // An invalid PUK hides the result view and shows inline text, leaving the form
                    // ready for another try.
                    parsedError.type == Type.PukCodeInvalid -> {
                        view.hideVerificationProgress()
                        view?.displayErrorText(R.string.error_invalid_puk)
                    }
                    else -> view?.showFailure(networkErrorHandler.getLocalizedErrorMessage(error))
                }
            })

        compositeDisposableSubscriptions.add(disposable)
    }

    fun onPUKChanged(code: String) {
        // The comparison is strict: "1234" (length 4) disables the button, while "12345" enables
        // it.
        if (code.length > MIN_PUK_LENGTH) {
            view.enableButton(true)
        } else {
            view.enableButton(false)
        }
    }

    fun onResultClose() {
        // A user with no mobile services before the attach who has them now is sent to the main
        // activity. Otherwise a refresh is announced and the view closes.
        if (!addingAdditionalAccount && userService.hasMobileServices()) {
            view.openMainActivity()
        } else {
            RefreshInformer.onRefreshNeeded()
            view.close()
        }
    }

    companion object {
        const val MIN_PUK_LENGTH = 4
    }
}
