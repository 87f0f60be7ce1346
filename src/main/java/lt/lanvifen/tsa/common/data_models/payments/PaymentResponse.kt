package lt.lanvifen.tsa.common.data_models.payments

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Where a started payment continues: the bank's address and the form fields posted to it.
 * Serializable, as it travels in an Intent extra.
 */
data class PaymentResponse(
    @SerializedName("redirectUrl")
    val redirectUrl: String,
    @SerializedName("parameters")
    val parameters: Map<String, String>
) : Serializable
