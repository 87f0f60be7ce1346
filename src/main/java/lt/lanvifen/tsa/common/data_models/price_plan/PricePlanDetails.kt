/*
 * Gson-mapped price plan description that also acts as an Offer. Its action is always ordering the
 * offer, and its description serves as the content. Quantity fields are nullable, so the has
 * getters turn them into presence checks. The unlimited flags come separately from the JSON.
 */
package lt.lanvifen.tsa.common.data_models.price_plan

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import lt.lanvifen.tsa.common.data_models.offers.Offer

class PricePlanDetails(
    @SerializedName("id")
    override val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("extras")
    val extras: List<String>,
    @SerializedName("extraGift")
    val extraGift: String?,
    @SerializedName("description")
    val description: String,
    @SerializedName("price")
    val price: BigDecimal,
    @SerializedName("oldPrice")
    val oldPrice: BigDecimal,
    @SerializedName("contractPeriod")
    val contractPeriod: Int?,
    @SerializedName("nboOffer")
    val isNboOffer: Boolean,
    @SerializedName("nboOfferRank")
    val nboOfferRank: Int,
    @SerializedName("hasUnlimitedMinutes")
    val isHasUnlimitedMinutes: Boolean,
    @SerializedName("minutes")
    val minutes: BigDecimal?,
    @SerializedName("minutesDescription")
    val minutesDescription: String?,
    @SerializedName("hasUnlimitedSMS")
    val isHasUnlimitedSMS: Boolean,
    @SerializedName("sms")
    val sms: BigDecimal?,
    @SerializedName("smsDescription")
    val smsDescription: String?,
    @SerializedName("hasUnlimitedData")
    val isHasUnlimitedData: Boolean,
    @SerializedName("data")
    val data: BigDecimal?,
    @SerializedName("dataDescription")
    val dataDescription: String?,
    @SerializedName("planTermsLink")
    override val planTermsLink: String?,
    @SerializedName("planTarrifsLink")
    override val planTarrifsLink: String?,
    @SerializedName("is5G")
    val is5G: Boolean
) : Offer {

    /**
     * No action label is supplied, and the Offer action is fixed to OrderOffer.
     */
    override val actionText: String? = null

    override val action: Offer.Action
        get() = Offer.Action.OrderOffer

    /**
     * True only when minutes is present and strictly positive: null or 0 gives false, 30 gives
     * true. It ignores isHasUnlimitedMinutes, so an unlimited plan with null minutes reads false.
     */
    val hasMinutes: Boolean
        get() = minutes != null && minutes > BigDecimal.ZERO
    val hasSms: Boolean
        get() = sms != null && sms > BigDecimal.ZERO
    val hasData: Boolean
        get() = data != null && data > BigDecimal.ZERO
    override val content: String
        get() = description

    /**
     * Constant PDF file names, one for terms and conditions and one for tariffs.
     */
    companion object {
        const val TC_FILE_NAME = "tele2_tc.pdf"
        const val TARIFFS_FILE_NAME = "tele2_tariffs.pdf"
    }
}
