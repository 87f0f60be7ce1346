/*
 * Drives the screen where the user enters a six-character challenge code to attach mobile
 * services. Each code edit updates the confirm button and counter. Confirming runs these steps in
 * order: finish the attach, refresh the stored tokens, resync user data and update the widget. The
 * result goes to the view as success or a classified error. Resend reruns the attach initiation,
 * and closing the result chooses its exit by comparing service state before and after the flow.
 */
package lt.lanvifen.tsa.features.add_service.challenge

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import javax.inject.Inject
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.network.NetworkErrorHandler
import lt.lanvifen.tsa.common.presenters.AppViewPresenter
import lt.lanvifen.tsa.common.services.auth.AccountTokenHandler
import lt.lanvifen.tsa.common.services.interceptors.TokenRefreshErrorInformer
import lt.lanvifen.tsa.common.services.loaders.DataSyncLoader
import lt.lanvifen.tsa.common.services.sync.Error
import lt.lanvifen.tsa.common.services.sync.repositories.AttachServicesRepository
import lt.lanvifen.tsa.common.services.sync.repositories.OAuthAuthenticationRepository
import lt.lanvifen.tsa.common.utils.UserService
import lt.lanvifen.tsa.common.utils.Utils
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider
import lt.lanvifen.tsa.features.main.RefreshInformer
import lt.lanvifen.tsa.widget.WidgetUpdater

class AddServicesChallengePresenter @Inject constructor(
	private val schedulerProvider: SchedulerProvider,
	private val attachServicesRepository: AttachServicesRepository,
	private val accountTokenHandler: AccountTokenHandler,
	private val oAuthAuthenticationRepository: OAuthAuthenticationRepository,
	private val dataSyncLoader: DataSyncLoader,
	private val networkErrorHandler: NetworkErrorHandler,
	private val userService: UserService,
	private val widgetUpdater: WidgetUpdater
) : AppViewPresenter<AddServicesChallengeView>() {

	// True when the user already had mobile services before this attach flow started
	private val addingAdditionalAccount = userService.hasMobileServices()

	/**
	 * Runs the same length check as an edit, so a prefilled code sets the button and counter from
	 * the start.
	 */
	fun onViewCreate(code: String) {
		onCodeChanged(code)
	}

	fun onConfirmButtonClick(msisdn: String, code: String) {
		val completableFinishAttach = attachServicesRepository.finishAttach(msisdn, code)
		// Reads the refresh token saved under "standart" and saves the returned access, refresh
		// and ID tokens under that same key.
		val completableRefreshToken = oAuthAuthenticationRepository.refreshToken(accountTokenHandler.getRefreshToken("standart"))
			.doOnSuccess { token -> accountTokenHandler.saveToken(token.accessToken, token.refreshToken, "standart", token.idToken) }
		// andThen starts the token refresh only after finishAttach completes. A refresh error also
		// notifies TokenRefreshErrorInformer before it reaches the error consumer below.
		val completableFinal = completableFinishAttach.andThen(completableRefreshToken.doOnError {
			TokenRefreshErrorInformer.onTokenRefreshError()
		}).flatMapCompletable {
			dataSyncLoader.userSyncCompletable
		}
			.doOnComplete { widgetUpdater.update() }
			.subscribeOn(schedulerProvider.io())
			.observeOn(schedulerProvider.ui())
			.doOnSubscribe { view.showStartVerification() }

		compositeDisposableSubscriptions.add(completableFinal.subscribe(Action {
			// msisdn is entered without the country code
			view.showVerificationSuccess(Utils.formatPhoneNumberToDisplay("+370$msisdn"))
		}, Consumer { throwable ->
			val error = networkErrorHandler.parseError(throwable)
			// Maintenance is checked before the parsed type. Both matched error types hide
			// verification progress and show specific messages, while any other error goes to
			// showFailure without hiding progress here.
			when {
				networkErrorHandler.isMaintenanceError(throwable) -> {
					view.hideVerificationProgress()
					view?.onMaintenanceError()
				}
				error.type == Error.Type.TooManyTries -> {
					view.hideVerificationProgress()
					view?.showErrorPopup(R.string.error_too_many_attach_attempts)
				}
				error.type == Error.Type.ChallengeCodeInvalid -> {
					view.hideVerificationProgress()
					view?.displayErrorText(R.string.error_refill_invalid_challenge)
				}
				else -> view?.showFailure(networkErrorHandler.getLocalizedErrorMessage(throwable))
			}
		}))
	}


	/**
	 * Example: a 4-character code disables the button and shows 4 of 6, and exactly 6 characters
	 * enable it. A longer code disables it again.
	 */
	fun onCodeChanged(code: String) {
		if (code.length == TOTAL_CODE_LENGTH) {
			view.enableButton(true)
		} else {
			view.enableButton(false)
		}
		view.showCodeRemainingCount(code.length, TOTAL_CODE_LENGTH)
	}

	/**
	 * Progress is hidden on both outcomes before the result is shown. A delayed-send error gets
	 * its own popup, unlike in the confirm flow.
	 */
	fun onSendAgainButtonClick(msisdn: String) {
		compositeDisposableSubscriptions.add(
			attachServicesRepository.initiateAttach(msisdn)
				.subscribeOn(schedulerProvider.io())
				.observeOn(schedulerProvider.ui())
				.doOnSubscribe { view.showProgress() }
				.subscribe({
					view.hideProgress()
					view.showCodeResent()
				}, { throwable ->
					view.hideProgress()
					val error = networkErrorHandler.parseError(throwable)
					when {
						networkErrorHandler.isMaintenanceError(throwable) -> view?.onMaintenanceError()
						error.type == Error.Type.TooManyTries -> view?.showErrorPopup(R.string.error_too_many_attach_attempts)
						error.type == Error.Type.ChallengeCodeSendDelayed -> view?.showErrorPopup(R.string.error_challenge_code_delayed)
						else -> view?.showErrorPopup(networkErrorHandler.getLocalizedErrorMessage(throwable))
					}
				})
		)
	}

	fun onResultClose() {
		// addingAdditionalAccount was captured at construction. The main activity opens only when
		// this flow gave the user their first mobile services, and otherwise a refresh is
		// signalled and the screen closes.
		if (!addingAdditionalAccount && userService.hasMobileServices()) {
			view.openMainActivity()
		} else {
			RefreshInformer.onRefreshNeeded()
			view.close()
		}
	}

	companion object {
		const val TOTAL_CODE_LENGTH = 6
	}
}
