/*
 * Single callback through which a header reports a back press.
 */
package lt.lanvifen.tsa.common.views

interface HeaderListener {
    fun onBackPressed()
}
