/*
 * A Gson-mapped prepaid plan offer that also implements Serializable. Each field is read from the
 * JSON key given in its SerializedName, and the list of tariff info items comes with a separate
 * description string.
 */
package lt.lanvifen.tsa.common.data_models.pildyk

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * The promo fields and recurring are nullable, so absent JSON keys leave them null and callers
 * must check before use.
 */
data class PrepaidPlanOffer(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("price")
    val price: BigDecimal,
    @SerializedName("priceSuffix")
    val priceSuffix: String,
    @SerializedName("smsUnlimited")
    val smsUnlimited: Boolean,
    @SerializedName("tariffsInfoList")
    val tariffsInfoList: List<PrepaidTariffsInfo>,
    @SerializedName("tariffsInfoDescription")
    val tariffsInfoDescription: String,
    @SerializedName("promoPrice")
    val promoPrice: BigDecimal?,
    @SerializedName("promoName")
    val promoName: String?,
    @SerializedName("promoLabel")
    val promoLabel: String?,
    @SerializedName("isRecurring")
    val recurring: Boolean?
) : Serializable
