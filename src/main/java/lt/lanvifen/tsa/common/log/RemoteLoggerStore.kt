/*
 * Injectable access point whose remoteLogger always returns the shared DebugLogger object.
 */
package lt.lanvifen.tsa.common.log

import javax.inject.Inject

class RemoteLoggerStore @Inject constructor() {

    val remoteLogger: RemoteLogger
        get() = DebugLogger
}
