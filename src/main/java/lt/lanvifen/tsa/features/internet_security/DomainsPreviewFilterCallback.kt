/*
 * Callback that receives a filter query string and ignores it entirely.
 */
package lt.lanvifen.tsa.features.internet_security

private object DomainsPreviewFilterCallback : Function1<String, Unit> {
    override fun invoke(query: String) {
    }
}
