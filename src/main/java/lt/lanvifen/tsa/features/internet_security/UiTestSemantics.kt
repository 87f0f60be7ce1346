package lt.lanvifen.tsa.features.internet_security

/**
 * Test tags of the notification settings blocks and inputs, so UI tests can find them.
 */
object UiTestSemantics {
    const val INTERNET_SECURITY_NOTIFICATION_INFO_TEXT = "internet_security_notification_info_text"
    const val INTERNET_SECURITY_NOTIFICATION_EMAIL_BLOCK = "internet_security_notification_email_block"
    const val INTERNET_SECURITY_NOTIFICATION_EMAIL_INPUT = "internet_security_notification_email_input"
    const val INTERNET_SECURITY_NOTIFICATION_PHONE_BLOCK = "internet_security_notification_phone_block"
    const val INTERNET_SECURITY_NOTIFICATION_PHONE_INPUT = "internet_security_notification_phone_input"
}
