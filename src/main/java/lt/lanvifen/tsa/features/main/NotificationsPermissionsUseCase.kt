/*
 * Decides whether to prompt for notification permission by combining the system's current
 * notification setting with a stored flag that onPermissionsAsked clears.
 */
package lt.lanvifen.tsa.features.main

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import lt.telnolor.pildyk_main.storage.AppStorage

class NotificationsPermissionsUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val appStorage: AppStorage
) {

    /**
     * True only while notifications are off and the flag is still set; once the flag is cleared it
     * stays false even if notifications remain disabled.
     */
    fun shouldAskForPermissions(): Boolean =
        !isNotificationsAllowed() && appStorage.shouldAskForNotificationPermissions

    fun onPermissionsAsked() {
        appStorage.shouldAskForNotificationPermissions = false
    }

    private fun isNotificationsAllowed(): Boolean {
        val manager = NotificationManagerCompat.from(context)
        return manager.areNotificationsEnabled()
    }

}
