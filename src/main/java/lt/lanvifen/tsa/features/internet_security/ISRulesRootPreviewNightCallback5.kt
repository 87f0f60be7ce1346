/*
 * Takes a single interval and ignores it, so using it as a row callback has no effect.
 */
package lt.lanvifen.tsa.features.internet_security

import lt.lanvifen.tsa.common.data_models.security.InternetSecurityExceptionInterval

object ISRulesRootPreviewNightCallback5 : (InternetSecurityExceptionInterval) -> Unit {
    override fun invoke(p1: InternetSecurityExceptionInterval) {
    }
}
