/*
 * No-op function object; each call does nothing and returns Unit.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers

internal object ActiveOfferGridItemPreview3 : () -> Unit {
    override fun invoke() {}
}
