/*
 * The three possible outcomes of a token refresh: success, fatal error, or non-fatal error.
 */
package lt.lanvifen.tsa.common.services.auth

enum class TokenRefreshStatus {
    SUCCESS,
    FATAL_ERROR,
    NOT_FATAL_ERROR
}
