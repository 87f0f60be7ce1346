/*
 * Models the server's reply to starting a number attach, with an optional message.
 */
package lt.lanvifen.tsa.common.data_models.attach_msisdn

import com.google.gson.annotations.SerializedName

/**
 * Gson reads an unmatched code string as null, so callers must handle null besides Unknown.
 */
data class InitiateAttachMsisdnResponse(val code: CodeSendType? = CodeSendType.Unknown, val message: String?) {
    enum class CodeSendType {
        @SerializedName("AttachServices.ChallengeCodeSend") ChallengeCodeSend,
        @SerializedName("AttachServices.MsisdnIsPuk") MsisdnIsPuk,
        Unknown
    }
}
