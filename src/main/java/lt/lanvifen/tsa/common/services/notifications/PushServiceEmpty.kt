/*
 * No-op PushServiceInterface: register and unregister complete at once, and auto-init is left
 * untouched, so callers run the same flow with no push backend.
 */
package lt.lanvifen.tsa.common.services.notifications

import android.content.Context
import io.reactivex.Completable

class PushServiceEmpty : PushServiceInterface {


    override fun unregisterPushService(): Completable {
        return Completable.complete()
    }

    override fun registerPushToken(): Completable {
        return Completable.complete()
    }

    override fun handleAutoInit(context: Context) {
    }
}
