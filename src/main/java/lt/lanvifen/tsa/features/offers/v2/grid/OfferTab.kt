/*
 * Lists the offer tabs with fixed ids and title strings; parseFrom throws NoSuchElementException
 * for an unknown id.
 */
package lt.lanvifen.tsa.features.offers.v2.grid

import lt.lanvifen.tsa.R

enum class OfferTab(val id: Int, val titleResId: Int) {
    TERMINATED(0, R.string.offers_terminated),
    UNTERMINATED(1, R.string.offers_unterminated),
    ;

    companion object {
        fun parseFrom(id: Int) = entries.first { it.id == id }
    }
}
