/*
 * Holds next-best GO3 offers and a win-back offer, with both-null as the empty form.
 */
package lt.lanvifen.tsa.common.data_models.go3.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NboPackages(

    @SerializedName("go3NboOffers")
    val go3NboOffers: List<AvailableGo3Product>?,

    @SerializedName("winBackOffer")
    val winBackOffer: AvailableGo3Product?

) : Serializable {
    /**
     * Empty only when both fields are null; an empty offer list does not equal null, so it is not
     * empty.
     */
    val isEmpty get() = this == asEmpty()

    companion object {
        @JvmStatic
        fun asEmpty(): NboPackages {
            return NboPackages(null, null)
        }
    }
}
