/*
 * Flattens a response's report and alert settings into two enabled flags plus one shared email and
 * one shared phone.
 */
package lt.lanvifen.tsa.common.data_models.security

import lt.lanvifen.tsa.common.data_models.response.InternetSecurityNotificationsResponse

data class InternetSecurityNotificationSettings(
    val reportsEnabled: Boolean,
    val alertsEnabled: Boolean,
    val email: String,
    val phone: String
) {
    companion object {
        fun fromResponse(response: InternetSecurityNotificationsResponse): InternetSecurityNotificationSettings {
            // Report settings win; the alert value is used only when the report one is null, and
            // orEmpty gives an empty string when both are null.
            val email = response.reportSettings.email ?: response.alertSettings.email.orEmpty()
            val msisdn = response.reportSettings.msisdn ?: response.alertSettings.msisdn.orEmpty()

            return InternetSecurityNotificationSettings(
                reportsEnabled = response.reportSettings.enabled,
                alertsEnabled = response.alertSettings.enabled,
                email = email,
                phone = msisdn
            )
        }
    }
}
