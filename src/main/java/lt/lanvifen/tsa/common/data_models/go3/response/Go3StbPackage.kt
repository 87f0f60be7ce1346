/*
 * Wraps an optional active set-top-box product, where absence means empty.
 */
package lt.lanvifen.tsa.common.data_models.go3.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Go3StbPackage(

    @SerializedName("active")
    val active: ActiveGo3Product? = null

) : Serializable {

    /**
     * The placeholder's active is null, so this is equivalent to active == null.
     */
    val isEmpty get() = active == asEmpty().active

    companion object {
        @JvmStatic
        fun asEmpty(): Go3StbPackage {
            return Go3StbPackage(active = null)
        }
    }
}
