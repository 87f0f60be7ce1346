/*
 * An IDebugLogger that records each message as a Crashlytics log entry, kept with later crash
 * reports.
 */
package lt.lanvifen.tsa.common.log

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

class FirebaseDebugLogger : IDebugLogger {

    override fun log(message: String) {
        Firebase.crashlytics.log(message)
    }
}
