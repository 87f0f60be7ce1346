/*
 * Two domain list kinds, each pairing a display title with its request name.
 */
package lt.lanvifen.tsa.features.internet_security

enum class InternetSecurityDomainType(val title: String, val requestTitle: String) {
    ALLOWED("Allowed", "Whitelist"),
    BLOCKED("Blocked", "Blacklist");
}
