/*
 * Has the same two-interval signature as onSaveEdit, but both intervals are discarded and nothing
 * is saved.
 */
package lt.lanvifen.tsa.features.internet_security

import lt.lanvifen.tsa.common.data_models.security.InternetSecurityExceptionInterval

object ISRulesRootPreviewNightCallback8 : (InternetSecurityExceptionInterval, InternetSecurityExceptionInterval) -> Unit {
    override fun invoke(p1: InternetSecurityExceptionInterval, p2: InternetSecurityExceptionInterval) {
    }
}
