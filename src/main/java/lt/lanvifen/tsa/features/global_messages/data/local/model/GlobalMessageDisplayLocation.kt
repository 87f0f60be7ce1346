/*
 * Lists the screens a global message can be tied to; the mapper uses ALL for empty or unrecognised
 * paths.
 */
package lt.lanvifen.tsa.features.global_messages.data.local.model

enum class GlobalMessageDisplayLocation {
    INFORMATION,
    BILLS,
    ADDITIONAL_GB,
    SERVICES,
    MORE,
    RENEW_SERVICES,
    BEST_OFFERS,
    GO3,
    HARDWARE,
    INSURANCE,
    PILDYK,
    INTERNET_SECURITY,
    SMART_MASTER,
    ALL
}
