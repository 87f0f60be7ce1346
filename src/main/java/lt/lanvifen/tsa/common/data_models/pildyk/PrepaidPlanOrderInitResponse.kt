/*
 * Response of a plan order init call, holding only its result code.
 */
package lt.lanvifen.tsa.common.data_models.pildyk

import com.google.gson.annotations.SerializedName

data class PrepaidPlanOrderInitResponse(
        @SerializedName("code")
        val code: PrepaidPlanOrderInitCode
)
