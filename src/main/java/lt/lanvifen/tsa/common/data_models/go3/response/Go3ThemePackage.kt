/*
 * Groups theme-package products, with a nullable list of active ones and a list of available ones.
 */
package lt.lanvifen.tsa.common.data_models.go3.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Go3ThemePackage(

    @SerializedName("active")
    val active: List<ActiveGo3Product>?,

    @SerializedName("available")
    val available: List<AvailableGo3Product>

) : Serializable {

    /**
     * A null active list counts as not empty; only an empty, non-null list passes.
     */
    val isEmpty get() = active?.isEmpty() == true && available.isEmpty()

    companion object {
        @JvmStatic
        fun asEmpty(): Go3ThemePackage {
            return Go3ThemePackage(emptyList(), emptyList())
        }
    }
}
