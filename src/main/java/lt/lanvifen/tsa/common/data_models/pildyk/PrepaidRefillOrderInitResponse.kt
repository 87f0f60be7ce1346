/*
 * Response of a refill order init call, holding only its result code.
 */
package lt.lanvifen.tsa.common.data_models.pildyk

import com.google.gson.annotations.SerializedName

data class PrepaidRefillOrderInitResponse(
        @SerializedName("code")
        val code: PrepaidRefillOrderInitCode
)
