/*
 * Gson order request body; all five fields are nullable, and with Gson's default settings null
 * ones are left out of the JSON.
 */
package lt.lanvifen.tsa.common.data_models.go3

import com.google.gson.annotations.SerializedName

data class Go3OrderRequest (
    @SerializedName("email")
    val email: String?,

    @SerializedName("packageVasId")
    val packageVasId: Int?,

    @SerializedName("themePackageVasId")
    val themePackageVasId: Int?,

    @SerializedName("serialNumber")
    val serialNumber: String?,

    @SerializedName("parentOrderId")
    val parentOrderId: String?
)
