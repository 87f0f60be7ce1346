/*
 * Keeps in private SharedPreferences the last token and permission the backend accepted.
 * PushServiceRegistrationUtil compares the current values against these to decide whether to
 * register again. Every write uses apply(), so it is saved to disk asynchronously, and every read
 * goes through the preferences getter.
 */
package lt.lanvifen.tsa.common.services.notifications

import android.content.Context
import android.content.SharedPreferences
import timber.log.Timber

class PushServicePrefs(val context: Context) {

    fun storeRegisteredServiceToken(serviceToken: String?) {
        // In SharedPreferences, putString with a null value removes the key, just as
        // removeRegisteredToken does.
        preferences.edit()
            .putString(REGISTERED_FCM_TOKEN_KEY, serviceToken).apply()
        Timber.d("Push token stored into preferences")
    }

    fun storeRegisteredNotificationPermission(isAllowed: Boolean) {
        preferences.edit()
            .putInt(REGISTERED_NOTIFICATION_PERMISSION_KEY, NotificationPermission.fromValue(isAllowed).key)
            .apply()
        Timber.d("Notification permission stored into preferences")
    }

    fun removeRegisteredToken() {
        preferences.edit()
            .remove(REGISTERED_FCM_TOKEN_KEY).apply()
        Timber.d("Push token deleted from preferences")
    }

    fun getRegisteredPushServiceToken(): String? {
        return preferences.getString(REGISTERED_FCM_TOKEN_KEY, null)
    }

    fun getRegisteredNotificationPermission(): NotificationPermission {
        // A missing key reads as 0, which is NOT_REGISTERED, so a fresh install always registers.
        return NotificationPermission.fromValue(preferences.getInt(REGISTERED_NOTIFICATION_PERMISSION_KEY, NotificationPermission.NOT_REGISTERED.key))
    }

    private val preferences: SharedPreferences
        get() {
            // getSharedPreferences returns the same cached instance for a given name, so looking
            // it up on each access does not reopen the file.
            return context.getSharedPreferences(
                SHARED_NOTIFICATION_PREFERENCES,
                Context.MODE_PRIVATE
            )
        }

    companion object {
        const val SHARED_NOTIFICATION_PREFERENCES = "lt.telnolor.tsa.notifications"
        const val REGISTERED_FCM_TOKEN_KEY = "lt.telnolor.tsa.registered_fcm_token"
        const val REGISTERED_NOTIFICATION_PERMISSION_KEY = "lt.telnolor.tsa.registered_notification_permission"
    }
}
