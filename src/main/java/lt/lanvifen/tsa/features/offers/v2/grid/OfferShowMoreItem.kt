/*
 * Models the offer grid's show more or show less control; create picks the label from
 * isShowingMore and the type from item count parity, so 4 items give BUTTON and 5 give GRID_ITEM.
 */
package lt.lanvifen.tsa.features.offers.v2.grid

import androidx.annotation.StringRes
import lt.lanvifen.tsa.R

data class OfferShowMoreItem(
    @StringRes val titleRes: Int,
    val isShowingMore: Boolean,
    val type: Type
) {

    enum class Type {
        GRID_ITEM, BUTTON
    }

    companion object {

        fun isEven(number: Int) = number % 2 == 0

        fun create(isShowingMore: Boolean, itemCount: Int): OfferShowMoreItem = OfferShowMoreItem(
            titleRes = if (isShowingMore) R.string.offers_show_less else R.string.offers_show_more,
            isShowingMore = isShowingMore,
            type = if (isEven(itemCount)) Type.BUTTON else Type.GRID_ITEM
        )

    }
}
