@file:JvmName("DelayedProgressKt")

package lt.lanvifen.tsa.common.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Starts delayed progress job. After delayValue calls showProgress, then waits until the job
 * is cancelled and calls hideProgress on the main dispatcher.
 *
 * @param showProgress will be invoked to show progress after the delay
 * @param hideProgress will be invoked when the job completes or is cancelled
 * @param delayValue delay in milliseconds before showing progress
 */
fun CoroutineScope.startDelayedProgress(
    showProgress: () -> Unit,
    hideProgress: () -> Unit = {},
    delayValue: Long = 200
): DelayedProgress {
    // Same behaviour as DelayedProgress.start(), launched in the receiver scope. hideProgress
    // defaults to doing nothing.
    val delayedProgress = DelayedProgress()
    delayedProgress.progressJob = launch {
        try {
            delay(delayValue)
            // Switches to Main so callbacks can touch UI whatever dispatcher the scope uses.
            withContext(Dispatchers.Main) {
                showProgress()
            }
            // Suspends until the returned DelayedProgress is stopped, because a job cannot
            // complete by joining itself.
            coroutineContext.job.join()
        } finally {
            withContext(NonCancellable + Dispatchers.Main) {
                hideProgress()
            }
        }
    }
    return delayedProgress
}
