/*
 * Result codes of a plan order init call, mapped by Gson from their serialized strings.
 */
package lt.lanvifen.tsa.common.data_models.pildyk

import com.google.gson.annotations.SerializedName

enum class PrepaidPlanOrderInitCode {
    @SerializedName("P2PPlanOrder.Success")
    SUCCESS,
    @SerializedName("P2PPlanOrder.ChallengePuk")
    CHALLENGE_PUK
}
