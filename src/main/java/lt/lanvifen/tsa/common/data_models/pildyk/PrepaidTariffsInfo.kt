/*
 * Tariff name and description parsed by Gson, which can be passed between Android components as
 * Parcelable or Serializable, with Parcelize generating the parcel code.
 */
package lt.lanvifen.tsa.common.data_models.pildyk

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class PrepaidTariffsInfo(
        @SerializedName("description")
        val description: String,
        @SerializedName("name")
        val name: String
) : Parcelable, Serializable
