/*
 * A singleton that takes an interval and returns without reading or storing it.
 */
package lt.lanvifen.tsa.features.internet_security

import lt.lanvifen.tsa.common.data_models.security.InternetSecurityExceptionInterval

object ISRulesRootPreviewCallback5 : (InternetSecurityExceptionInterval) -> Unit {
    override fun invoke(p1: InternetSecurityExceptionInterval) {
    }
}
