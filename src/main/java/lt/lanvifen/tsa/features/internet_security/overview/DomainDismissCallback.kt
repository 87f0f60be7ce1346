/*
 * Forwards each call unchanged to the wrapped dismiss callback.
 */
package lt.lanvifen.tsa.features.internet_security.overview

private class DomainDismissCallback(
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }
}
