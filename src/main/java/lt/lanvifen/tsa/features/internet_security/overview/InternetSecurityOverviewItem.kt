/*
 * Holds one overview entry: its domain, time, country and msisdn, a whitelist flag, and flags for
 * three threat kinds.
 */
package lt.lanvifen.tsa.features.internet_security.overview

data class InternetSecurityOverviewItem(
    val domain: String = "",
    val time: String = "",
    val country: String = "",
    val msisdn: String = "",
    val canAddToWhitelist: Boolean = false,
    val malicious: Boolean = false,
    val malware: Boolean = false,
    val phishing: Boolean = false
)
