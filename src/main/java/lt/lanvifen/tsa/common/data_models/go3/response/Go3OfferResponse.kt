/*
 * Aggregates a GO3 offer response: the main packages, set-top-box, theme packages, next-best
 * offers and total price. The active-product shortcuts read only the main package, and emptiness
 * is the conjunction of each part's own isEmpty check.
 */
package lt.lanvifen.tsa.common.data_models.go3.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class Go3OfferResponse(

    @SerializedName("isOrderPending")
    val isOrderPending: Boolean,

    @SerializedName("nboPackages")
    val nboPackages: NboPackages?,

    @SerializedName("packages")
    val go3Package: Go3Package,

    @SerializedName("stb")
    val stb: Go3StbPackage,

    @SerializedName("themePackages")
    val themeGo3Package: Go3ThemePackage,

    @SerializedName("totalPrice")
    val totalPrice: BigDecimal?

) : Serializable {
    /**
     * Reads the active product from the main package only; the set-top-box and theme actives are
     * ignored.
     */
    val isActive get() = go3Package.active != null
    val registeredEmail get() = go3Package.active?.email
    val serialNumber get() = go3Package.active?.serialNumber

    /**
     * A null nboPackages makes this false, as does a pending order; totalPrice uses equals, so
     * 0.00 fails against ZERO.
     */
    val isEmpty get() = !isOrderPending && nboPackages?.isEmpty == true && go3Package.isEmpty &&
        stb.isEmpty && themeGo3Package.isEmpty && totalPrice == BigDecimal.ZERO

    companion object {
        @JvmStatic
        fun asEmpty(): Go3OfferResponse {
            // Each part is built by its own asEmpty, so the result's isEmpty is true.
            return Go3OfferResponse(
                false,
                NboPackages.asEmpty(),
                Go3Package.asEmpty(),
                Go3StbPackage.asEmpty(),
                Go3ThemePackage.asEmpty(),
                BigDecimal.ZERO
            )
        }
    }
}
