/*
 * Maps the stored notification permission to its preference int: 0 never stored, 1 allowed, 2
 * denied.
 */
package lt.lanvifen.tsa.common.services.notifications

enum class NotificationPermission(val key: Int) {
    NOT_REGISTERED(0),
    ALLOWED(1),
    DENIED(2);

    companion object {
        fun fromValue(isAllowed: Boolean) = if (isAllowed) ALLOWED else DENIED

        /**
         * An unknown key, for example 7, falls back to NOT_REGISTERED.
         */
        fun fromValue(key: Int) = NotificationPermission.values().firstOrNull { it.key == key } ?: NOT_REGISTERED
    }
}
