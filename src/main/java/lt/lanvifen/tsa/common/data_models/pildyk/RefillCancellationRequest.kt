/*
 * Carries the id of the refill to cancel, sent as refillId.
 */
package lt.lanvifen.tsa.common.data_models.pildyk

import com.google.gson.annotations.SerializedName

data class RefillCancellationRequest(
        @SerializedName("refillId")
        val refillId: String
)
