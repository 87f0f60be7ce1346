/*
 * Pairs a refresh outcome with a token that may be null.
 */
package lt.lanvifen.tsa.common.services.auth

import lt.lanvifen.tsa.common.data_models.auth.Token

data class TokenRefreshResult(
    val status: TokenRefreshStatus,
    val token: Token?
)
