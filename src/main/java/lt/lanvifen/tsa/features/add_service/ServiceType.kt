/*
 * Selects which first screen AddServicesActivity shows.
 */
package lt.lanvifen.tsa.features.add_service

enum class ServiceType {
    MSISDN,
    MOBILE_SIGNATURE
}
