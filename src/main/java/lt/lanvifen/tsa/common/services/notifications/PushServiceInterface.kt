/*
 * Contract for FirebasePushService and PushServiceEmpty: register and unregister return
 * Completables that do nothing until subscribed, and auto-init is applied directly.
 */
package lt.lanvifen.tsa.common.services.notifications

import android.content.Context
import io.reactivex.Completable

interface PushServiceInterface {
    fun registerPushToken(): Completable
    fun handleAutoInit(context: Context)
    fun unregisterPushService(): Completable
}
