/*
 * Wraps a list of presale offers. Each offer adapts a name, id and price to Go3Product and fixes
 * every other member.
 */
package lt.lanvifen.tsa.common.data_models.price_plan

import java.math.BigDecimal
import lt.lanvifen.tsa.common.data_models.go3.models.Go3Product

data class PresaleOffers(
    val offers: List<PresaleOffer>
) {
    data class PresaleOffer(
        val name: String,
        override val id: Int,
        override val price: BigDecimal
    ) : Go3Product {

        /**
         * Fixed values: never a theme package, priority zero, ordering always allowed.
         */
        override val isThemePackage: Boolean?
            get() = false

        override val priority: Int
            get() = 0

        override val isOrderAllowed: Boolean
            get() = true
    }
}
