/*
 * Matches the two-interval signature of onSaveEdit and ignores both arguments, so saving through
 * it changes nothing.
 */
package lt.lanvifen.tsa.features.internet_security

import lt.lanvifen.tsa.common.data_models.security.InternetSecurityExceptionInterval

object ISRulesRootPreviewCallback8 : (InternetSecurityExceptionInterval, InternetSecurityExceptionInterval) -> Unit {
    override fun invoke(p1: InternetSecurityExceptionInterval, p2: InternetSecurityExceptionInterval) {
    }
}
