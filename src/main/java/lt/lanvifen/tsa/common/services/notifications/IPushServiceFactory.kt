/*
 * Declares a factory that builds a PushServiceInterface from the same inputs FirebasePushService
 * takes, so either that class or PushServiceEmpty can be supplied behind one call.
 */
package lt.lanvifen.tsa.common.services.notifications

import android.content.Context
import lt.lanvifen.tsa.common.services.sync.repositories.PushNotificationRepository
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider

interface IPushServiceFactory {
    fun create(
        context: Context,
        pushNotificationRepository: PushNotificationRepository,
        pushServiceTokenPrefs: PushServicePrefs,
        schedulerProvider: SchedulerProvider
    ): PushServiceInterface
}
