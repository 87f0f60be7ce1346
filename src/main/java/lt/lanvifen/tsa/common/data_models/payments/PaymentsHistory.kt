package lt.lanvifen.tsa.common.data_models.payments

import java.util.Date

/**
 * Simple wrapper class which contains payments and their last date of update.
 */
data class PaymentsHistory(
    val payments: List<Payment>,
    val updatedDate: Date?
) {
    /**
     * The empty history has no payments and a null update date.
     */
    companion object {
        @JvmStatic
        fun asEmpty(): PaymentsHistory = PaymentsHistory(emptyList(), null)
    }
}
