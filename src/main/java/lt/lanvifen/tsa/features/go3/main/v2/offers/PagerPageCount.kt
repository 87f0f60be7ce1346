/*
 * Gives the pager one page per Go3Tab entry, matching LoadingPagerPageCount.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers

internal object PagerPageCount : () -> Int {
    override fun invoke() = Go3Tab.entries.size
}
