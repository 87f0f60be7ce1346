/*
 * Callback with no arguments whose invocation has no effect at all.
 */
package lt.lanvifen.tsa.features.internet_security

private object DomainsPreviewDismissCallback : Function0<Unit> {
    override fun invoke() {
    }
}
