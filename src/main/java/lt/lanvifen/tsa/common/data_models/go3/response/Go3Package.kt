/*
 * Holds the active and available main GO3 products; it is empty only when neither exists.
 */
package lt.lanvifen.tsa.common.data_models.go3.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Go3Package(

    @SerializedName("active")
    val active: ActiveGo3Product? = null,

    @SerializedName("available")
    val available: List<AvailableGo3Product>

) : Serializable {

    /**
     * An available list with one offer makes this false even if nothing is active.
     */
    val isEmpty get() = active == null && available.isEmpty()

    companion object {
        @JvmStatic
        fun asEmpty(): Go3Package {
            return Go3Package(available = emptyList())
        }
    }
}
