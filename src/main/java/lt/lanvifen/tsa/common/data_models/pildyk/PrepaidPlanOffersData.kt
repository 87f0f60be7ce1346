/*
 * A Gson wrapper for the "offers" list of prepaid plan offers, with an emptiness check and an
 * empty factory.
 */
package lt.lanvifen.tsa.common.data_models.pildyk

import com.google.gson.annotations.SerializedName

class PrepaidPlanOffersData(
    @SerializedName("offers") val planOffers: List<PrepaidPlanOffer>
) {
    fun isEmpty() = planOffers.isEmpty()

    companion object {
        @JvmStatic
        fun asEmpty(): PrepaidPlanOffersData = PrepaidPlanOffersData(emptyList())
    }
}
