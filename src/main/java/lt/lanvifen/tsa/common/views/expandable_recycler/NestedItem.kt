/*
 * Nested row model for the expandable list. It holds offer display data (title, image, prices,
 * download link, package type) plus a mutable selection flag.
 */
package lt.lanvifen.tsa.common.views.expandable_recycler

import lt.lanvifen.tsa.common.data_models.go3.models.Go3OfferFactory

class NestedItem(
    override val id: Int,

    val title: String,
    val image: String,
    val price: String = "",
    val promoPrice: String = "",
    val priceInfoText: String = "",
    var isSelected: Boolean,
    val isActive: Boolean,
    val channelsDownloadLink: String = "",
    val packageType: Go3OfferFactory.PackageType,

    override var viewState: ViewState = ViewState.COLLAPSED,
    override val viewType: ViewType = ViewType.NESTED_TEXT_IMAGE,

    ) : ExpandableRecyclerItem {
    /**
     * Only id and isSelected decide equality, so toggling isSelected on an instance changes both
     * its equality and its hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NestedItem

        if (id != other.id) return false
        if (isSelected != other.isSelected) return false

        return true
    }

    /**
     * Built from the same two fields as equals.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + isSelected.hashCode()
        return result
    }


}
