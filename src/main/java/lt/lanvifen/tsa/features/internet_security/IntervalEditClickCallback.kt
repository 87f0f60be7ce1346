/*
 * Zero-argument click handler bound to one interval: calling it passes that interval to
 * onEditClick.
 */
package lt.lanvifen.tsa.features.internet_security

import lt.lanvifen.tsa.common.data_models.security.InternetSecurityExceptionInterval

internal class IntervalEditClickCallback(
    private val onEditClick: Function1<InternetSecurityExceptionInterval, Unit>,
    private val interval: InternetSecurityExceptionInterval,
) : Function0<Unit> {
    override fun invoke() {
        onEditClick(interval)
    }
}
