/*
 * Header row model for the expandable list. It carries a title, an optional total price, and an
 * image given either as a string or as a drawable resource that defaults to ic_go3_default.
 */
package lt.lanvifen.tsa.common.views.expandable_recycler

import lt.lanvifen.tsa.R

class HeaderItem(
    override val id: Int = -1,

    val title: String,
    val totalPrice: String?,
    val image: String = "",
    val imageFromRes: Int = R.drawable.ic_go3_default,
    override var viewState: ViewState = ViewState.COLLAPSED,
    override val viewType: ViewType = ViewType.HEADER,
    ) : ExpandableRecyclerItem {
    /**
     * Equality compares every property except totalPrice, so two headers that differ only in price
     * count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HeaderItem

        if (id != other.id) return false
        if (title != other.title) return false
        if (image != other.image) return false
        if (imageFromRes != other.imageFromRes) return false
        if (viewState != other.viewState) return false
        if (viewType != other.viewType) return false

        return true
    }

    /**
     * Hashes exactly the fields that equals compares, so equal headers always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + title.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + imageFromRes
        result = 31 * result + viewState.hashCode()
        result = 31 * result + viewType.hashCode()
        return result
    }

}
