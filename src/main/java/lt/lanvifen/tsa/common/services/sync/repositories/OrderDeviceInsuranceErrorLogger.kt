/*
 * A shared handler that passes each received Error to Timber.e for error-level logging.
 */
package lt.lanvifen.tsa.common.services.sync.repositories

import lt.lanvifen.tsa.common.services.sync.Error
import timber.log.Timber

internal object OrderDeviceInsuranceErrorLogger : (Error) -> Unit {
    override fun invoke(error: Error) {
        Timber.e(error)
    }
}
