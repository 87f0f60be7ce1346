/*
 * Signs the user out by unregistering the push token, optionally revoking OAuth tokens, and then
 * wiping local data. The work runs on the io scheduler, and the finish listener is notified on the
 * ui scheduler. logout() revokes tokens only when both the access and refresh tokens exist;
 * otherwise it goes straight to cleanup. logoutUsingWebView launches an end-session intent when an
 * ID token exists, and onActivityResult then cleans up only on RESULT_OK. Each chain sets the
 * shared LogoutState flag in onLogoutStart, clears it in doFinally, and is kept in a disposable
 * set that onDestroy clears.
 */
package lt.lanvifen.tsa.common.services.logout

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.preference.PreferenceManager
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import lt.telnolor.pildyk_main.storage.AppStorage
import lt.lanvifen.storage.cache.Tele2Cache
import lt.lanvifen.storage.database.Tele2Database
import lt.lanvifen.tsa.common.services.UpdateService
import lt.lanvifen.tsa.common.services.auth.AccountTokenHandler
import lt.lanvifen.tsa.common.services.loaders.DataSyncLoader
import lt.lanvifen.tsa.common.services.notifications.RemoteNotificationRegistrator
import lt.lanvifen.tsa.common.services.sync.repositories.OAuthAuthenticationRepository
import lt.lanvifen.tsa.common.utils.AnimationUtils
import lt.lanvifen.tsa.common.utils.WebViewCleaner
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider
import lt.lanvifen.tsa.features.overview.OverviewScreen
import lt.lanvifen.tsa.widget.WidgetUpdater
import timber.log.Timber

class LogoutService @Inject constructor(
    @ApplicationContext private val context: Context,
    private val appStorage: AppStorage,
    private val updateService: UpdateService,
    private val remoteNotificationRegistrator: RemoteNotificationRegistrator,
    private val widgetUpdater: WidgetUpdater,
    private val accountTokenHandler: AccountTokenHandler,
    private val oAuthAuthenticationRepository: OAuthAuthenticationRepository,
    private val database: Tele2Database,
    private val tele2Cache: Tele2Cache,
    private val schedulerProvider: SchedulerProvider,
    private val dataSyncLoader: DataSyncLoader,
) {

    /**
     * Holds every logout subscription so that onDestroy can cancel them; clear() disposes the
     * subscriptions but keeps the set usable for later logouts.
     */
    private val mDisposables = CompositeDisposable()

    /**
     * Called from onLogoutFinish on the ui scheduler after a chain completes; while it is null,
     * nobody is notified.
     */
    var logoutFinishListener: (() -> Unit)? = null

    fun onDestroy() {
        mDisposables.clear()
    }

    fun logout() {
        // The flag is raised in doOnSubscribe and only lowered in doFinally, so repeated taps
        // during a running logout return here.
        if (LogoutState.logoutInProgress) {
            Timber.w("logout already in progress...")
            return
        }
        Timber.d("logout..")

        val accessToken = accountTokenHandler.getAccessToken("standart")
        val refreshToken = accountTokenHandler.getRefreshToken("standart")

        // With either token missing there is nothing to revoke; onErrorComplete turns any failure
        // into completion, so onLogoutFinish still runs.
        if (accessToken == null || refreshToken == null) {
            mDisposables.add(
                remoteNotificationRegistrator.unregisterPushTokenCompletable()
                    .andThen(cleanUpCompletable())
                    .onErrorComplete()
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doOnSubscribe { onLogoutStart() }
                    .doFinally { LogoutState.logoutInProgress = false }
                    .subscribe({ onLogoutFinish() }, { Timber.w(it) })
            )
            return
        }

        // token revocation failures must not prevent the local cleanup
        val disposable = remoteNotificationRegistrator.unregisterPushTokenCompletable()
            .andThen(oAuthAuthenticationRepository.revokeAccessToken(accessToken))
            .andThen(oAuthAuthenticationRepository.revokeRefreshToken(refreshToken))
            .doOnError { Timber.w(it) }
            .onErrorComplete()
            .andThen(cleanUpCompletable())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe { onLogoutStart() }
            .doFinally { LogoutState.logoutInProgress = false }
            .subscribe({ onLogoutFinish() }, { Timber.w(it) })
        mDisposables.add(disposable)
    }

    /**
     * Errors are logged and swallowed, so a failing cleanup step skips the steps after it but
     * still lets the chain complete.
     */
    private fun cleanUpCompletable(): Completable {
        return Completable
            .fromAction {
                cleanupData()
            }
            .doOnError { Timber.w(it) }
            .onErrorComplete()
    }

    /**
     * Without an ID token this falls back to logout(); otherwise the outcome arrives through
     * onActivityResult.
     */
    fun logoutUsingWebView(logoutLauncher: ActivityResultLauncher<Intent>) {
        val idToken = accountTokenHandler.getIDToken()
        if (idToken == null) {
            Timber.w("id token is null, logging out without webview")
            logout()
            return
        }

        val intent = oAuthAuthenticationRepository.getEndSessionRedirectIntent(idToken)
        logoutLauncher.launch(intent)
    }

    /**
     * Runs inside Completable.fromAction on the io scheduler, so the database and file work stays
     * off the ui thread.
     */
    private fun cleanupData() {
        Timber.d("AppAuth clear data")
        database.clearAllTables()
        tele2Cache.clearMemory()
        accountTokenHandler.clearTokens()
        appStorage.clearListeners()
        appStorage.removeAccountData()
        clearPdfs()
        clearWebViewData()
    }

    /**
     * Runs when the chain is subscribed, before any cleanup: it raises the flag, stops the sync
     * loader, and resets the banner preferences.
     */
    private fun onLogoutStart() {
        LogoutState.logoutInProgress = true
        dataSyncLoader.onDestroy()
        updateService.onLogOut()
        resetPildykBannerVisibility()
        resetBannerDisplayValues()
        AnimationUtils.removeAnimationCallbacks()
    }

    private fun onLogoutFinish() {
        Timber.d("onLogoutFinish")
        updateWidgets()
        finish()
    }

    private fun resetBannerDisplayValues() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        prefs.edit()
            .putString(OverviewScreen.INVOICE_DUE_DATE_FOR_BANNER, "")
            .apply()
    }

    private fun resetPildykBannerVisibility() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        prefs.edit()
            .putBoolean("IS_BANNER_CLOSED", false)
            .apply()
    }

    private fun updateWidgets() {
        widgetUpdater.update()
    }

    private fun clearPdfs() {
        val dir = context.getExternalFilesDir("tsa")
        // The pattern needs the "tsa_" prefix and a trailing "pdf", so "tsa_bill.pdf" is deleted
        // and "bill.pdf" is kept; a null directory means nothing is deleted.
        val pdfFiles = dir?.listFiles { _, name -> name.matches(Regex("^tsa_.*pdf$")) }
        pdfFiles?.forEach {
            val isDeleted = it.delete()
            // A failed delete is only logged and the loop continues with the remaining files.
            if (!isDeleted) {
                Timber.e("could not delete file: %s", it.absolutePath)
            }
        }
    }

    /**
     * Clears "app_webview" under the app data directory and "webview" under the cache directory.
     */
    private fun clearWebViewData() {
        val appDataDir = context.applicationInfo.dataDir
        WebViewCleaner.clearWebViewDataManually(appDataDir, "app_webview")

        val cacheDataDir = context.cacheDir.absolutePath
        WebViewCleaner.clearWebViewDataManually(cacheDataDir, "webview")
    }

    private fun finish() {
        logoutFinishListener?.invoke()
    }

    fun onActivityResult(result: ActivityResult) {
        // Any other code, such as RESULT_CANCELED, leaves the session untouched; unlike logout(),
        // this chain has no onErrorComplete, so a push-unregister error goes to the error callback
        // and onLogoutFinish is skipped.
        if (result.resultCode == Activity.RESULT_OK) {
            remoteNotificationRegistrator.unregisterPushTokenCompletable()
                .andThen(cleanUpCompletable())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe { onLogoutStart() }
                .doFinally { LogoutState.logoutInProgress = false }
                .subscribe({ onLogoutFinish() }, { Timber.w(it) })
                .also { mDisposables.add(it) }
        }
    }
}
