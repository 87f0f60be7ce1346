/*
 * Content-type selector that returns null for any item it is given.
 */
package lt.lanvifen.tsa.features.internet_security

object ItemsDefaultContentType :
    (Any?) -> Nothing? {
    override fun invoke(lt: Any?) = null
}
