/*
 * Distinguishes three authentication flows: login, registration and impersonation.
 */
package lt.lanvifen.tsa.common.services.sync.repositories

enum class AuthType {
    LOGIN,
    REGISTRATION,
    IMPERSONATION
}
