/*
 * Hilt-managed application class that sets up process-wide services once, in onCreate, before any
 * activity runs. These services are time zone data, file logging, Adjust attribution, theme,
 * analytics, view text transformation, translations, Fresco image loading, a global RxJava error
 * handler, Crashlytics, a shake-triggered bug reporter and push registration. The injected fields
 * are shared by these steps, so everything that reads them runs after super.onCreate().
 * TrackersLifecycleCallbacks forwards activity resume and pause to Adjust and logs the other
 * lifecycle steps.
 */
package lt.lanvifen.tsa

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.solvilia.sdk.Solvilia
import com.solvilia.sdk.SolviliaListener
import com.solvilia.sdk.FileAttachment
import com.solvilia.sdk.InvocationMethod
import com.solvilia.sdk.RetryPolicy
import com.solvilia.sdk.TextInputField
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.HiltAndroidApp
import dev.b3nedikt.app_locale.AppLocale
import dev.b3nedikt.restring.Restring
import dev.b3nedikt.reword.Reword
import dev.b3nedikt.reword.RewordInterceptor
import dev.b3nedikt.viewpump.ViewPump
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import lt.telnolor.ito_analytics.Tracker
import lt.telnolor.ito_analytics.clients.AnalyticsClientTimber
import lt.telnolor.pildyk_main.storage.AppStorage
import lt.lanvifen.tsa.common.log.DebugLogger
import lt.lanvifen.tsa.common.services.auth.AccountTokenHandler
import lt.lanvifen.tsa.common.services.auth.ImageAuthenticator
import lt.lanvifen.tsa.common.services.notifications.RemoteNotificationRegistrator
import lt.lanvifen.tsa.common.services.tracking.google.AnalyticsClientGoogle
import lt.lanvifen.tsa.common.services.translations.AppLocaleProvider
import lt.lanvifen.tsa.common.utils.AppLifecycleObserver
import lt.lanvifen.tsa.common.utils.AppThemeResolver
import lt.lanvifen.tsa.common.utils.FileLoggingTree
import lt.lanvifen.tsa.common.views.CustomTextTransformers
import net.danlew.android.joda.JodaTimeAndroid
import okhttp3.OkHttpClient
import retrofit2.HttpException
import timber.log.Timber

@HiltAndroidApp
class TsaApplication : Hilt_TsaApplication() {

    /**
     * Given to ImageAuthenticator, so image requests made through Fresco can obtain credentials.
     */
    @Inject
    lateinit var accountTokenHandler: AccountTokenHandler

    @Inject
    lateinit var appThemeResolver: AppThemeResolver

    @Inject
    lateinit var appLifecycleObserver: AppLifecycleObserver

    /**
     * Read lazily: the bug-report listener and initFirebase take the current user data from here
     * at the moment they run.
     */
    @Inject
    lateinit var appStorage: AppStorage

    @Inject
    lateinit var remoteNotificationRegistrator: RemoteNotificationRegistrator

    override fun onCreate() {
        // Hilt's generated base class injects the lateinit fields here, so reading any of them
        // before this line would throw UninitializedPropertyAccessException.
        super.onCreate()

        // Loads Joda time zone data before any DateTime is built, including by the Room
        // Converters.
        JodaTimeAndroid.init(this)

        // Planted before the first log call so the "onCreate" line reaches the file; the bug
        // reporter later attaches this same file.
        Timber.plant(FileLoggingTree(this))

        Timber.tag(TAG).d("onCreate")

        // Adjust session tracking depends on the resume and pause calls that
        // TrackersLifecycleCallbacks forwards, so the callbacks are registered right after
        // Adjust.onCreate.
        val config = AdjustConfig(this, "ADJUST_APP_TOKEN", "production", true)
        config.setLogLevel(LogLevel.VERBOSE)
        Adjust.onCreate(config)
        registerActivityLifecycleCallbacks(TrackersLifecycleCallbacks())

        // Runs before any activity is created, so the first screen already uses the resolved
        // theme.
        appThemeResolver.loadTheme()

        // The tracker is given two clients, one for Google Analytics and one that writes through
        // Timber.
        Tracker.init(
            this,
            listOf(
                AnalyticsClientGoogle(this, "UA-00000000-0"),
                AnalyticsClientTimber()
            )
        )

        ViewPump.init(RewordInterceptor)

        // The transformer list is turned into an array and spread, because addViewTransformer
        // takes varargs.
        Reword.addViewTransformer(*CustomTextTransformers.createTransformers().toTypedArray())

        // Observes the whole process rather than single activities, so appLifecycleObserver sees
        // app-level foreground and background changes.
        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleObserver)

        initializeFresco()
        initTranslations()
        initRx()
        initFirebase()
        initSolvilia()
        // Runs last, after initFirebase has initialized FirebaseApp.
        remoteNotificationRegistrator.handleAutoInit(this)
    }

    /**
     * The endpoint is set before initWithApiKey, and the listener fills in report details only
     * when a report is started.
     */
    private fun initSolvilia() {
        Solvilia.setApiEndpointUrl("https://reports.example/api/v2/reports")
        Solvilia.initWithApiKey(this, "no-api-key")
        Solvilia.setRetryPolicy(RetryPolicy.AUTOMATIC)
        Solvilia.setInvocationMethod(InvocationMethod.NONE)
        Solvilia.setCollectLocationIfPossible(false)
        Solvilia.setListener(object : SolviliaListener {
            override fun onShakeTriggered() {
                // The user identifier is set only when an active msisdn is stored; when it is null
                // this step is skipped.
                appStorage.activeMsisdn?.let {
                    Solvilia.setUserIdentifier(it)
                }

                // The summary must be filled in, while the email field is optional; the user's
                // email goes in as a separate attribute, and only when one is stored.
                val summaryInputField = TextInputField.summaryInputField().apply {
                    setRequired(true)
                }
                val emailInputField = TextInputField("email")
                appStorage.userEntity?.email?.let {
                    Solvilia.putAttribute("email", it)
                }

                Solvilia.setInputFields(summaryInputField, emailInputField)
            }

            override fun onAttachmentRequest() {
                // Attaches the FileLoggingTree log file, so each report carries the app's recent
                // log output.
                Solvilia.addAttachment(FileAttachment(FileLoggingTree.getFile(this@TsaApplication), "text/html", false))
            }
        })
    }

    private fun initFirebase() {
        FirebaseApp.initializeApp(this)

        val userEntity = appStorage.userEntity
        if (userEntity != null) {
            // Crash reports are tied to globalAccountId only when a user is stored; otherwise no
            // user id is set.
            FirebaseCrashlytics.getInstance().setUserId(userEntity.globalAccountId)
        }

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }

    private fun initializeFresco() {
        // A separate client used only by Fresco; OkHttp calls the authenticator on 401 responses
        // so ImageAuthenticator can retry the image request with account credentials.
        val okHttpClient = OkHttpClient.Builder()
            .authenticator(ImageAuthenticator(this, accountTokenHandler))
            .build()

        val config = OkHttpImagePipelineConfigFactory.newBuilder(this, okHttpClient).build()
        Fresco.initialize(this, config)
    }

    private fun initTranslations() {
        Restring.init(this)
        // Restring must be initialized before a locale provider is set; the desired locale is
        // Lithuanian (lt_LT).
        AppLocale.setDesiredLocale(Locale("lt", "LT"))
        Restring.setLocaleProvider(AppLocaleProvider)
        ViewPump.init(RewordInterceptor)
    }

    public override fun attachBaseContext(base: Context) {
        Timber.tag(TAG).d("attachBaseContext")
        super.attachBaseContext(base)
        // attachBaseContext runs before onCreate, so MultiDex is installed before any class from a
        // secondary dex file is loaded.
        MultiDex.install(base)
    }

    private fun initRx() {
        // Replaces RxJava's default handling of errors that have no subscriber to receive them,
        // which would otherwise reach the thread's uncaught handler. UndeliverableException is
        // unwrapped to its cause, and every non-null error is logged and recorded in Crashlytics
        // first. Example: an UndeliverableException wrapping an IOException is recorded, then
        // ignored.
        RxJavaPlugins.setErrorHandler { throwable ->
            var realException = throwable
            if (realException is UndeliverableException) {
                realException = realException.cause
            }
            realException?.let {
                val message = "received unhandled exception: ${it.message}"
                DebugLogger.log(message)
                FirebaseCrashlytics.getInstance().recordException(it)
            }

            // Network, HTTP and interruption errors are expected after a subscriber has gone, so
            // they are dropped. Null-pointer, illegal-argument and illegal-state errors are passed
            // to the current thread's uncaught handler. Anything else is only logged as a warning.
            when (realException) {
                is HttpException -> {
                    // ok
                }
                is IOException -> {
                    // ok
                }
                is InterruptedException -> {
                    // ok
                }
                is NullPointerException, is IllegalArgumentException -> {
                    Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), realException)
                }
                is IllegalStateException -> {
                    Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), realException)
                }
                else -> {
                    Timber.w(realException)
                }
            }
        }
    }

    /**
     * Only resume and pause reach Adjust; created, started, stopped and destroyed are written to
     * DebugLogger with the activity's simple class name, and saved instance state is ignored.
     */
    private class TrackersLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
            DebugLogger.log(activity.javaClass.simpleName + ": onActivityCreated")
        }

        override fun onActivityStarted(activity: Activity) {
            DebugLogger.log(activity.javaClass.simpleName + ": onActivityStarted")
        }

        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
        }

        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivityStopped(activity: Activity) {
            DebugLogger.log(activity.javaClass.simpleName + ": onActivityStopped")
        }

        override fun onActivityDestroyed(activity: Activity) {
            DebugLogger.log(activity.javaClass.simpleName + ": onActivityDestroyed")
        }

        override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    }

    companion object {

        /**
         * Tag for this class's Timber log lines.
         */
        private const val TAG = "TsaApplication"
    }
}
