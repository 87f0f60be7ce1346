/*
 * Implements IPushServiceFactory by building a FirebasePushService and passing it the context,
 * notification repository, token preferences and scheduler provider unchanged. Callers see only
 * PushServiceInterface, so the concrete push backend is picked in this one place.
 */
package lt.lanvifen.tsa.services.notifications

import android.content.Context
import lt.lanvifen.tsa.common.services.notifications.FirebasePushService
import lt.lanvifen.tsa.common.services.notifications.IPushServiceFactory
import lt.lanvifen.tsa.common.services.notifications.PushServiceInterface
import lt.lanvifen.tsa.common.services.notifications.PushServicePrefs
import lt.lanvifen.tsa.common.services.sync.repositories.PushNotificationRepository
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider

class PushServiceFactory : IPushServiceFactory {

    override fun create(
        context: Context,
        pushNotificationRepository: PushNotificationRepository,
        pushServiceTokenPrefs: PushServicePrefs,
        schedulerProvider: SchedulerProvider
    ): PushServiceInterface {
        // A new service instance is built on every call; nothing is cached here.
        return FirebasePushService(context, pushNotificationRepository, pushServiceTokenPrefs, schedulerProvider)
    }

}
