/*
 * Reacts to lifecycle events. On start it notifies the optional listener, checks for an update
 * only when returning from background, and launches solviliaInvocationInitializer in its own
 * scope. On stop it marks the app as backgrounded and cancels that scope's running work. The
 * background flag lives in the companion, so every instance shares it and it can be read
 * statically.
 */
package lt.lanvifen.tsa.common.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

import lt.lanvifen.tsa.common.services.SolviliaInvocationInitializer
import lt.lanvifen.tsa.common.services.UpdateService
import lt.lanvifen.tsa.common.services.loaders.DataSyncLoader

import timber.log.Timber

class AppLifecycleObserver(
    private val updateService: UpdateService,
    private val dataSyncLoader: DataSyncLoader,
    private val solviliaInvocationInitializer: SolviliaInvocationInitializer
) : LifecycleObserver, CoroutineScope {

    /**
     * SupervisorJob keeps one failed child from cancelling the scope. cancelChildren in
     * onBackground cancels the running jobs but not the job itself, so later launches still run.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + SupervisorJob()

    private var listener: AppLifecycleEventListener? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForeground() {
        // The flag starts false, so the first ON_START skips the update check; only a start that
        // follows ON_STOP triggers one.
        val shouldCheckForUpdate = isAppInBackground
        isAppInBackground = false
        listener?.onForeground()

        if (shouldCheckForUpdate) {
            updateService.checkForUpdate()
        }

        launch {
            solviliaInvocationInitializer.invoke()
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onBackground() {
        isAppInBackground = true
        coroutineContext.cancelChildren()
    }

    interface AppLifecycleEventListener {
        fun onForeground()
    }

    companion object {
        private val TAG = AppLifecycleObserver::class.java.name
        private var isAppInBackground = false

        @JvmStatic
        fun isAppInBackground(): Boolean {
            Timber.tag(TAG).d("Application is in background: %s", isAppInBackground)
            return isAppInBackground
        }
    }

    fun bindAppLifecycleEventListener(appLifecycleEventListener: AppLifecycleEventListener?) {
        listener = appLifecycleEventListener
    }

}
