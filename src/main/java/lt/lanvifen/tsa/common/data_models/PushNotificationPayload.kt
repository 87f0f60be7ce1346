/*
 * Builds a push payload from an Intent's string extras and gives the phone number with a leading
 * "370" removed.
 */
package lt.lanvifen.tsa.common.data_models

import android.content.Intent

data class PushNotificationPayload(
    val resource: String,
    val phoneNumber: String,
    val accountNo: String,
    val customerId: String?
) {
    companion object Factory {
        /**
         * Returns null only when the "resource" extra is absent. A missing msisdn or accountNo
         * becomes an empty string, and a missing customerId stays null.
         */
        fun make(intent: Intent): PushNotificationPayload? {
            val resource = intent.getStringExtra("resource") ?: return null
            val msisdn = intent.getStringExtra("msisdn") ?: ""
            val accountNo = intent.getStringExtra("accountNo") ?: ""
            val customerId: String? = intent.getStringExtra("customerId")
            return PushNotificationPayload(resource, msisdn, accountNo, customerId)
        }
    }
    /**
     * Removes one leading "370" only if it is present, so "37061234567" becomes "61234567". Other
     * numbers pass through unchanged.
     */
    val msisdn: String
        get() = phoneNumber.removePrefix("370")
}
