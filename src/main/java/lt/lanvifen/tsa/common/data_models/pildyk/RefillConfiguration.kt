/*
 * Holds the default and suggested refill amounts taken from a RefillConfigurationResponse. It also
 * formats those amounts as whole-number strings.
 */
package lt.lanvifen.tsa.common.data_models.pildyk

import java.math.BigDecimal
import java.math.RoundingMode
import lt.lanvifen.tsa.common.data_models.response.RefillConfigurationResponse

data class RefillConfiguration(
        val refillAmountDefault: BigDecimal,
        val refillAmountsSuggested: List<BigDecimal>
) {
    companion object {
        /**
         * Copies refillAmountOptions unchanged into refillAmountsSuggested.
         */
        fun from(response: RefillConfigurationResponse) = RefillConfiguration(
                refillAmountDefault = response.refillAmountDefault,
                refillAmountsSuggested = response.refillAmountOptions
        )
    }

    fun refillAmountDefaultAsString() =
            toAmountString(refillAmountDefault)

    fun refillAmountsSuggestedAsStringList() =
            refillAmountsSuggested.map(::toAmountString)

    /**
     * Rounds away from zero to a whole number, so 12.30 becomes "13" and 12.00 becomes "12".
     * toPlainString keeps exponent notation out of the result.
     */
    private fun toAmountString(amount: BigDecimal) =
            amount.setScale(0, RoundingMode.UP)
                    .toPlainString()
}
