/*
 * Forwards each call unchanged to the wrapped confirm callback.
 */
package lt.lanvifen.tsa.features.internet_security.overview

private class DomainConfirmCallback(
    private val onConfirm: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onConfirm()
    }
}
