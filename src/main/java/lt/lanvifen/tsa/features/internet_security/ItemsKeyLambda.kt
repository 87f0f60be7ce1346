/*
 * Maps a list index to the key of the item at that index.
 */
package lt.lanvifen.tsa.features.internet_security

internal class ItemsKeyLambda(
    private val key: Function1<Any?, Any>,
    private val items: List<Any?>,
) : Function1<Int, Any> {
    override fun invoke(index: Int) = key(items[index])
}
