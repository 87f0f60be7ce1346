/*
 * Runs a web-based flow for attaching services through an external provider. onViewCreated asks
 * the repository for a start page and passes it to the view to load. The view then forwards
 * WebView callbacks here. When the page redirects to the app scheme, shouldOverrideUrlLoading
 * reads its query: on success, stored tokens are refreshed, user data is re-synced and widgets are
 * updated; otherwise a failure is shown. onResultClose uses addingAdditionalAccount, read once
 * when the presenter is built, to decide where to go next.
 */
package lt.lanvifen.tsa.features.add_service.external

import android.net.Uri
import android.webkit.WebViewClient
import com.google.gson.Gson
import lt.lanvifen.tsa.common.network.NetworkErrorHandler
import lt.lanvifen.tsa.common.presenters.AppViewPresenter
import lt.lanvifen.tsa.common.services.auth.AccountTokenHandler
import lt.lanvifen.tsa.common.services.loaders.DataSyncLoader
import lt.lanvifen.tsa.common.services.sync.Error
import lt.lanvifen.tsa.common.services.sync.repositories.AttachServicesRepository
import lt.lanvifen.tsa.common.services.sync.repositories.OAuthAuthenticationRepository
import lt.lanvifen.tsa.common.utils.UserService
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider
import lt.lanvifen.tsa.features.main.RefreshInformer
import lt.lanvifen.tsa.widget.WidgetUpdater
import timber.log.Timber
import javax.inject.Inject

class AddServicesExternalPresenter @Inject constructor(
    private val attachServicesRepository: AttachServicesRepository,
    private val accountTokenHandler: AccountTokenHandler,
    private val oAuthAuthenticationRepository: OAuthAuthenticationRepository,
    private val dataSyncLoader: DataSyncLoader,
    private val userService: UserService,
    private val schedulerProvider: SchedulerProvider,
    private val networkErrorHandler: NetworkErrorHandler,
    private val gson: Gson,
    private val widgetUpdater: WidgetUpdater
) : AppViewPresenter<AddServicesExternalView>() {

    // Whether the user already had mobile services when this flow was opened
    private val addingAdditionalAccount = userService.hasMobileServices()

    fun onViewCreated() {
        // The subscription is added to compositeDisposableSubscriptions, and the network call runs
        // on the io scheduler while view updates run on the ui scheduler.
        compositeDisposableSubscriptions.add(
            attachServicesRepository.initiateAttachExternalProvider(
                SCHEME,
                REDIRECT_URL,
                RETURN_URL
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe {
                    view.showProgress()
                }
                .subscribe({ result ->
                    view.hideProgress()
                    view.loadUrl(result)
                }, {
                    Timber.w(it)
                    view.hideProgress()
                    val error = networkErrorHandler.parseError(it)
                    if (networkErrorHandler.isMaintenanceError(it)) {
                        view.onMaintenanceError()
                    } else {
                        view?.showFailure(error)
                    }
                })
        )
    }

    fun onReceivedError(url: String, errorCode: Int) {
        Timber.d("onReceivedError: %s %d", url, errorCode)
        // Errors from loading the app redirect URL are ignored
        if (url.contains(REDIRECT_URL)) {
            return
        }
        // Timeout, host-lookup and unknown errors show nothing. Any other load error shows a
        // generic failure with a null error.
        if (errorCode == WebViewClient.ERROR_TIMEOUT || errorCode == WebViewClient.ERROR_HOST_LOOKUP || errorCode == WebViewClient.ERROR_UNKNOWN) {
            return
        }
        view.showFailure(null)
    }

    fun onPageStarted(url: String) {
        view.showProgress()
    }

    fun onPageFinished(url: String) {
        view.hideProgress()
    }

    private fun onAddSuccess() {
        // The refresh token stored under "standart" is exchanged for new tokens, which are saved
        // under the same key before the sync runs. The order is: save tokens, then sync the user,
        // then update widgets.
        val refreshToken = accountTokenHandler.getRefreshToken("standart")
        compositeDisposableSubscriptions.add(
            oAuthAuthenticationRepository.refreshToken(refreshToken)
                .doOnSuccess {
                    accountTokenHandler.saveToken(
                        it.accessToken,
                        it.refreshToken,
                        "standart",
                        it.idToken
                    )
                }
                .flatMapCompletable { dataSyncLoader.getUserSyncCompletable() }
                .doOnComplete { widgetUpdater.update() }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe {
                    view.startSyncProgress()
                }
                .subscribe({
                    view.showSuccess()
                }, {
                    Timber.w(it)
                    val error = networkErrorHandler.parseError(it)
                    if (networkErrorHandler.isMaintenanceError(it)) {
                        // Only the maintenance branch hides the sync progress itself before
                        // reporting.
                        view.hideSyncProgress()
                        view.onMaintenanceError()
                    } else {
                        view?.showFailure(error)
                    }
                })
        )
    }

    fun onResultClose() {
        // For example, a user with no mobile services when the flow opened, who has them now, goes
        // to the main screen. In every other case a refresh is signalled and the screen closes.
        if (!addingAdditionalAccount && userService.hasMobileServices()) {
            view.openMainActivity()
        } else {
            RefreshInformer.onRefreshNeeded()
            view.close()
        }
    }

    fun shouldOverrideUrlLoading(url: Uri): Boolean {
        Timber.d("shouldOverrideUrlLoading: %s", url.toString())
        // A URL without a scheme throws here.
        val scheme = url.scheme!!
        if (scheme == APP_SCHEME) {
            val parameterSuccess = url.getQueryParameter(QUERY_SUCCESS)
            val parameterError = url.getQueryParameter(QUERY_ERROR)
            // Only the exact string "true" counts as success. Values such as "TRUE" or "1" fall
            // through to the error or unknown branches.
            if (parameterSuccess != null && parameterSuccess == "true") {
                onAddSuccess()
            } else if (parameterError != null) {
                val error = Error.fromTypeString(parameterError, gson)
                view.showFailure(error)
            } else {
                val error = Error(Error.Type.Unknown, "", Error.GENERIC_ERROR_CODE)
                view.showFailure(error)
            }
            // Returning true keeps the WebView from loading app-scheme URLs. Other schemes load
            // normally.
            return true
        }
        return false
    }

    companion object {
        private const val APP_SCHEME = "tele2-app"
        private const val QUERY_SUCCESS = "ssnAttachSuccess"
        private const val QUERY_ERROR = "error"
        private const val SCHEME = "MobileId"
        /**
         * Because this is built from APP_SCHEME, onReceivedError's contains check skips load
         * errors for the redirect itself.
         */
        private const val REDIRECT_URL = APP_SCHEME + "://attach-service"
        private const val RETURN_URL = "javascript:AndroidNavigation.navigateBack()"
    }
}
