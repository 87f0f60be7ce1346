package lt.lanvifen.tsa.common.utils

import android.os.Handler
import lt.lanvifen.tsa.common.activities.ScopedActivity

/**
 * Checks for a required app update every intervalMillis while started. The result reaches the
 * activity through its update listener. Runs on the handler's thread.
 */
class AppUpdateRunnable(
    activity: ScopedActivity,
    private val handler: Handler,
    private val intervalMillis: Long
) : Runnable {

    private var activity: ScopedActivity? = activity

    override fun run() {
        val activity = activity ?: return
        activity.updateService.checkForUpdate()
        handler.postDelayed(this, intervalMillis)
    }

    /**
     * The first check runs one interval after start; calling start again restarts the wait.
     */
    fun start() {
        handler.removeCallbacks(this)
        handler.postDelayed(this, intervalMillis)
    }

    fun stop() {
        handler.removeCallbacks(this)
    }

    /**
     * Stops the checks and drops the activity, so a destroyed activity is not kept.
     */
    fun destroy() {
        stop()
        activity = null
    }
}
