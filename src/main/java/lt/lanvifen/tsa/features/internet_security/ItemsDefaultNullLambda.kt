/*
 * Content-type function that returns null for any item.
 */
package lt.lanvifen.tsa.features.internet_security

internal object ItemsDefaultNullLambda : Function1<Any?, Any?> {
    override fun invoke(it: Any?) = null
}
