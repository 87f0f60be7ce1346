/*
 * Maps a grid index to that offer's id for item keys.
 */
package lt.lanvifen.tsa.features.offers.v2.grid

private class OfferIdKey(
    private val offers: List<OfferGridItem>
) : (Int) -> Any {

    override fun invoke(idx: Int): Any {
        return offers[idx].id
    }
}
