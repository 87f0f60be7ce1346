/*
 * Gives a named list type for presale offer responses; each override below only forwards to
 * ArrayList and adds no behaviour of its own.
 */
package lt.lanvifen.tsa.common.data_models.response

class PresaleOffersResponse : ArrayList<PresaleOfferResponse>() {

    override val size: Int
        get() = super.size

    override fun contains(response: PresaleOfferResponse): Boolean {
        return super.contains(response)
    }

    override fun indexOf(response: PresaleOfferResponse): Int {
        return super.indexOf(response)
    }

    override fun lastIndexOf(response: PresaleOfferResponse): Int {
        return super.lastIndexOf(response)
    }

    /**
     * Removes the first equal element by value and returns false if none matches; removeAt works
     * by index instead.
     */
    override fun remove(response: PresaleOfferResponse): Boolean {
        return super.remove(response)
    }

    override fun removeAt(i: Int): PresaleOfferResponse {
        return super.removeAt(i)
    }

}
