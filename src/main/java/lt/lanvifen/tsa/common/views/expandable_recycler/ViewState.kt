/*
 * Whether an expandable row is shown collapsed or expanded.
 */
package lt.lanvifen.tsa.common.views.expandable_recycler

enum class ViewState {
    COLLAPSED, EXPANDED
}
