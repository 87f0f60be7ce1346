/*
 * Holds the id, name, price and active and pending flags of a security service, built either from
 * a response or as an empty value.
 */
package lt.lanvifen.tsa.common.data_models.security

import java.math.BigDecimal
import kotlin.jvm.JvmStatic
import lt.lanvifen.tsa.common.data_models.response.InternetSecurityInformationResponse

data class InternetSecurityInformation(
    val id: Int,
    val name: String,
    val price: BigDecimal,
    val active: Boolean,
    val pending: Boolean
) {
    companion object {
        fun fromResponse(response: InternetSecurityInformationResponse) =
            InternetSecurityInformation(
                id = response.id,
                name = response.name,
                price = response.price,
                active = response.active,
                pending = response.pending
            )

        /**
         * The empty value has id -1, a blank name, zero price and active false; only pending comes
         * from the caller, defaulting to false.
         */
        @JvmStatic
        fun asEmpty(pending: Boolean = false) =
            InternetSecurityInformation(-1, "", BigDecimal.ZERO, false, pending)
    }
}
