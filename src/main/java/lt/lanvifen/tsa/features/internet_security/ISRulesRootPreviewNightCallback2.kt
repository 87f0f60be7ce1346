/*
 * Accepts one interval, fitting the onEditClick and onDelete types, and does nothing with it.
 */
package lt.lanvifen.tsa.features.internet_security

import lt.lanvifen.tsa.common.data_models.security.InternetSecurityExceptionInterval

object ISRulesRootPreviewNightCallback2 : (InternetSecurityExceptionInterval) -> Unit {
    override fun invoke(p1: InternetSecurityExceptionInterval) {
    }
}
