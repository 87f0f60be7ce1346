/*
 * Lists the kinds of offer a bucket comes from; Gson maps each constant to and from its
 * SerializedName text, such as "OneTime" for ONE_TIME.
 */
package lt.lanvifen.tsa.common.data_models.bucket

import com.google.gson.annotations.SerializedName

enum class Type {

    @SerializedName("Campaign")
    CAMPAIGN,

    @SerializedName("Discount")
    DISCOUNT,

    @SerializedName("FlaggingOffer")
    FLAGGING_OFFER,

    @SerializedName("Promotion")
    PROMOTION,

    @SerializedName("Recurring")
    RECURRING,

    @SerializedName("OneTime")
    ONE_TIME,

    @SerializedName("Other")
    OTHER,

}
