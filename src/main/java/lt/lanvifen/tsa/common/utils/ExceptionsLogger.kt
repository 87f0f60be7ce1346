/*
 * Reports a throwable to Firebase Crashlytics as a non-fatal exception. The class needs no
 * dependencies.
 */
package lt.lanvifen.tsa.common.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject

class ExceptionsLogger @Inject constructor() {

    fun log(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }
}
