/*
 * Logs a cancel error as a warning and changes no screen state.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers

import lt.lanvifen.tsa.common.services.sync.Error
import timber.log.Timber

internal object LogCancelError : (Error) -> Unit {
    override fun invoke(error: Error) {
        Timber.w(error)
    }
}
