/*
 * Decides whether the token and permission must be sent to the backend again. It returns true when
 * the token is non-empty and differs from the stored one, or when the permission differs from the
 * stored one or was never stored.
 */
package lt.lanvifen.tsa.common.services.notifications

object PushServiceRegistrationUtil {
    fun shouldRegisterParameters(
        prefs: PushServicePrefs,
        pushServiceToken: String?,
        notificationsAllowed: Boolean
    ): Boolean {
        val registeredNotificationPermission = prefs.getRegisteredNotificationPermission()
        val notificationsPermission = NotificationPermission.fromValue(notificationsAllowed)

        val isTokenNew =  pushServiceToken != null
                && pushServiceToken.isNotEmpty()
                && pushServiceToken != prefs.getRegisteredPushServiceToken()

        // We allow unregistered values to be replaced
        val isNotificationsPermissionNew = !(registeredNotificationPermission != NotificationPermission.NOT_REGISTERED && notificationsPermission == registeredNotificationPermission)

        // Stored "abc" and ALLOWED: current "abc" with notifications off gives DENIED, so true;
        // "abc" with them on gives false; an empty token with unchanged permission gives false.
        return isTokenNew || isNotificationsPermissionNew
    }
}
