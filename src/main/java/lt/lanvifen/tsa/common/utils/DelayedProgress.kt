package lt.lanvifen.tsa.common.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shows progress only if the work outlasts the delay, so quick operations never flash an
 * indicator.
 */
class DelayedProgress {

    /**
     * Set only by start(). Calling stop() before start() throws
     * UninitializedPropertyAccessException.
     */
    lateinit var progressJob: Job

    /**
     * Starts delayed progress job. After delayValue calls showProgress, then waits until the job
     * is cancelled and calls hideProgress on the main dispatcher.
     *
     * @param scope coroutine scope to launch progress job
     * @param showProgress will be invoked to show progress after the delay
     * @param hideProgress will be invoked when the job completes or is cancelled
     * @param delayValue delay in milliseconds before showing progress
     */
    fun start(
        scope: CoroutineScope,
        showProgress: () -> Unit,
        hideProgress: () -> Unit,
        delayValue: Long = 200
    ): DelayedProgress {
        progressJob = scope.launch {
            try {
                delay(delayValue)
                withContext(Dispatchers.Main) {
                    showProgress()
                }
                // Joining its own job suspends until cancellation, because the job cannot complete
                // while this body runs. This keeps the indicator up until stop().
                coroutineContext.job.join()
            } finally {
                withContext(NonCancellable + Dispatchers.Main) {
                    hideProgress()
                }
            }
        }
        return this
    }

    fun stop() {
        // Cancelling during the delay means showProgress is never called.
        progressJob.cancel()
    }
}
