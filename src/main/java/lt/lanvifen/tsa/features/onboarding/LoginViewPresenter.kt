/*
 * Runs the login, registration or impersonation flow for a login screen, then exchanges the
 * returned authorization code for tokens. startAuth initialises the repository on the io
 * scheduler, publishes the verifier through verifierSubject and clears the local database. It then
 * builds and launches the authorization request on the ui scheduler. retrieveToken takes the code
 * and that verifier, stores the tokens, loads user information, syncs user data and registers for
 * push before choosing the next screen. Every subscription is added to
 * compositeDisposableSubscriptions.
 */
package lt.lanvifen.tsa.features.onboarding

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

import lt.telnolor.pildyk_main.storage.AppStorage
import lt.lanvifen.storage.cache.CachePolicy
import lt.lanvifen.storage.database.Tele2Database
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.auth.Token
import lt.lanvifen.tsa.common.network.NetworkErrorHandler
import lt.lanvifen.tsa.common.presenters.AppViewPresenter
import lt.lanvifen.tsa.common.services.auth.AccountTokenHandler
import lt.lanvifen.tsa.common.services.loaders.DataSyncLoader
import lt.lanvifen.tsa.common.services.notifications.RemoteNotificationRegistrator
import lt.lanvifen.tsa.common.services.sync.repositories.AuthType
import lt.lanvifen.tsa.common.services.sync.repositories.OAuthAuthenticationRepository
import lt.lanvifen.tsa.common.utils.UserService
import lt.lanvifen.tsa.common.utils.Utils
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider
import lt.lanvifen.tsa.features.onboarding.auth.LoginView

import net.openid.appauth.AuthorizationException

import timber.log.Timber

class LoginViewPresenter @Inject constructor(
		private val appStorage: AppStorage,
		private val accountTokenHandler: AccountTokenHandler,
		private val remoteNotificationRegistrator: RemoteNotificationRegistrator,
		private val context: Context,
		private val OAuthAuthenticationRepository: OAuthAuthenticationRepository,
		private val schedulerProvider: SchedulerProvider,
		private val networkErrorHandler: NetworkErrorHandler,
		private val database: Tele2Database,
		private val dataSyncLoader: DataSyncLoader,
		private val userService: UserService): AppViewPresenter<LoginView>() {

	/**
	 * Holds the latest verifier, so a subscriber that arrives after startAuth still receives it.
	 */
	private val verifierSubject: BehaviorSubject<String> = BehaviorSubject.create()

	private fun startAuth(activity: Activity, authType: AuthType,
						  impersonationToken: String? = null) {
		compositeDisposableSubscriptions.add(Single.fromCallable {
			val verifier = OAuthAuthenticationRepository.init(authType, impersonationToken)
			verifierSubject.onNext(verifier)
		}.doOnSuccess {
			// Runs only when init succeeded, on the io thread, so the tables are empty before the
			// authorization request is built.
			database.clearAllTables()
		}.subscribeOn(schedulerProvider.io())
				.observeOn(schedulerProvider.ui())
				.subscribe({
					Timber.d("AppAuth flow started")
					val request = OAuthAuthenticationRepository.buildAuthorizationRequest()
					// When no activity can handle the request, it is opened in the view's web view
					// instead.
					try {
						OAuthAuthenticationRepository.doAuthorization(request, activity)
					} catch (e: ActivityNotFoundException) {
						view?.openWebView(request)
					}

				}, {
					// Failures from init or from clearing the tables end up here; only
					// ActivityNotFoundException shows a message to the user, and every other error
					// is only logged.
					if (it is ActivityNotFoundException) {
						displayError(context.getString(R.string.error_no_browser))
					}
					Timber.e("AppAuth flow failed with error: %s", it.toString())
				}))
	}

	fun login(activity: Activity) = startAuth(activity, AuthType.LOGIN)
	fun register(activity: Activity) = startAuth(activity, AuthType.REGISTRATION)
	fun impersonate(activity: Activity, impersonationToken: String
	) = startAuth(activity, AuthType.IMPERSONATION, impersonationToken)

	private fun storeToken(token: Token) {
		accountTokenHandler.saveToken(
				token.accessToken, token.refreshToken, "standart", token.idToken
		)
	}

	/**
	 * A null or empty message is dropped, so nothing is shown.
	 */
	fun displayError(errorMessage: String?) {
		if (!Utils.isNullOrEmpty(errorMessage)) {
			view?.showLoginError(errorMessage)
		}
	}

	fun retrieveToken(code: String, verifier: String) {
		compositeDisposableSubscriptions.add(OAuthAuthenticationRepository
				.retrieveToken(code, verifier)
				.flatMap {
					// The tokens are saved before user information is fetched, so they exist even
					// if a later step fails; the doOnError below then removes them.
					storeToken(it)
					OAuthAuthenticationRepository.retrieveUserInformationSingle(
							it.accessToken,
							CachePolicy.FromSource(true, true))
				}
				.flatMap {
					// sync user data before continuing
					dataSyncLoader.userSyncCompletable
							.andThen(Single.just(it))
				}
				.flatMap {
					// A push registration failure is logged and swallowed, so it never aborts the
					// login.
					remoteNotificationRegistrator.pushTokenRegistrationCompletable()
							.doOnError { Timber.w(it) }
							.onErrorComplete()
							.andThen(Single.just(it))
				}.doOnError {
					// Any failure in token retrieval, user information or user sync reaches this
					// point. The tokens and account data are wiped before the error handler below
					// runs.
					accountTokenHandler.clearTokens()
					appStorage.removeAccountData()
				}
				.subscribeOn(schedulerProvider.io())
				.observeOn(schedulerProvider.ui())
				.doOnSubscribe { view?.showT2Loader() }
				.subscribe({
					Timber.d("AppAuth token retrieval success")
					view?.hideT2Loader()
					// A user with mobile services goes to the main screen, and any other user goes
					// to the empty account screen.
					if (userService.hasMobileServices()){
						view?.openMainActivity()
					} else {
						view?.openEmptyAccountActivity()
					}

				}, {
					Timber.e(it)
					view?.hideT2Loader()
					// A maintenance error gets its own screen instead of a localized error
					// message.
					if (networkErrorHandler.isMaintenanceError(it)) {
						view?.onMaintenanceError()
					} else {
						view?.showLoginError(
								networkErrorHandler.getLocalizedErrorMessage(it))
					}
					Timber.e("AppAuth token retrieval error: %s", it?.message)
				})
		)
	}

	fun onAuthorizationException(exception: AuthorizationException) {
		Timber.e("AppAuth exception error: %s", exception.toString())
		// A user who cancels the flow gets no message; every other exception code shows the
		// exception's message.
		if (exception.code != AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW.code) {
			view?.showLoginError(exception.message)
		}
	}

	fun onAttach() {
		remoteNotificationRegistrator.create()
	}

	fun verifierObservable(): Observable<String> {
		// hide() exposes the subject only as an Observable, so callers cannot push verifiers into
		// it.
		return verifierSubject.hide()
	}
}
