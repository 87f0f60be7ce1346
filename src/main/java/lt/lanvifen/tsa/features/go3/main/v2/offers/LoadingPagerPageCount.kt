/*
 * Supplies the pager page count: one page per Go3Tab entry.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers

internal object LoadingPagerPageCount : () -> Int {
    override fun invoke() = Go3Tab.entries.size
}
