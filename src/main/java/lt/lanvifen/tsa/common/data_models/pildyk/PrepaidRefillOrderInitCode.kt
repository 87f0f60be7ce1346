/*
 * Result codes of a refill order init call, mapped by Gson from their serialized strings.
 */
package lt.lanvifen.tsa.common.data_models.pildyk

import com.google.gson.annotations.SerializedName

enum class PrepaidRefillOrderInitCode {
    @SerializedName("P2PRefill.Success")
    SUCCESS,
    @SerializedName("P2PRefill.ChallengePuk")
    CHALLENGE_PUK
}
