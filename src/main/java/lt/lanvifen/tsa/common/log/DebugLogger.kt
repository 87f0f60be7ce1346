/*
 * A single shared RemoteLogger that sends every message to a Crashlytics-backed IDebugLogger and,
 * when console is true, also writes it to Timber.
 */
package lt.lanvifen.tsa.common.log

import timber.log.Timber

object DebugLogger : RemoteLogger {

    private var logger: IDebugLogger = FirebaseDebugLogger()

    override fun log(message: String) {
        logger.log(message)
    }

    override fun log(message: String, console: Boolean) {
        log(message)
        if (console) {
            Timber.d(message)
        }
    }
}
