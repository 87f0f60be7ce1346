/*
 * Callback that receives a domain string, discards it, and returns.
 */
package lt.lanvifen.tsa.features.internet_security

private object DomainsPreviewLoadingAddCallback : Function1<String, Unit> {
    override fun invoke(domain: String) {
    }
}
