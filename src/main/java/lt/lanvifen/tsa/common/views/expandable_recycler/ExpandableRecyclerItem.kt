/*
 * Common contract for expandable-list rows: identity, expansion state and row type.
 */
package lt.lanvifen.tsa.common.views.expandable_recycler

interface ExpandableRecyclerItem {
    var viewState: ViewState
    val id: Int
    val viewType: ViewType

    override fun equals(other: Any?): Boolean
}
