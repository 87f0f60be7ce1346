/*
 * Matches the one-interval signature of onEditClick and onDelete, but discards its argument.
 */
package lt.lanvifen.tsa.features.internet_security

import lt.lanvifen.tsa.common.data_models.security.InternetSecurityExceptionInterval

object ISRulesRootPreviewCallback3 : (InternetSecurityExceptionInterval) -> Unit {
    override fun invoke(p1: InternetSecurityExceptionInterval) {
    }
}
