/*
 * Holds the currently active GO3 product from a Gson-mapped response, with a fixed placeholder
 * instance used to test for emptiness.
 */
package lt.lanvifen.tsa.common.data_models.go3.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

data class ActiveGo3Product(

    @SerializedName("id")
    val id: Int?,

    @SerializedName("email")
    val email: String?,

    @SerializedName("serialNumber")
    val serialNumber: String?,

    @SerializedName("monthlyPrice")
    val price: BigDecimal?,

    @SerializedName("bindingEndDate")
    val bindingEndDate: Date?

) : Serializable {

    /**
     * True only when every field equals the placeholder, using data-class equality; BigDecimal
     * equality counts scale, so a price of 0.00 does not match ZERO and the product is not treated
     * as empty.
     */
    val isEmpty get() = this == asEmpty()

    companion object {
        @JvmStatic
        fun asEmpty(): ActiveGo3Product {
            return ActiveGo3Product(-1, "", "", BigDecimal.ZERO, null)
        }
    }
}
