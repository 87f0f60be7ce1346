/*
 * Turns a two-argument save callback into a one-argument one by fixing the interval being edited.
 */
package lt.lanvifen.tsa.features.internet_security

import lt.lanvifen.tsa.common.data_models.security.InternetSecurityExceptionInterval

internal class IntervalEditSaveCallback(
    private val onSaveEdit: Function2<InternetSecurityExceptionInterval, InternetSecurityExceptionInterval, Unit>,
    private val interval: InternetSecurityExceptionInterval,
) : Function1<InternetSecurityExceptionInterval, Unit> {
    override fun invoke(editedInterval: InternetSecurityExceptionInterval) {
        // The edited value goes first and the stored interval second.
        onSaveEdit(editedInterval, interval)
    }
}
