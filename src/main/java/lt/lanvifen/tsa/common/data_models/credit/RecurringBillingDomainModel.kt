/*
 * Sealed root of the recurring billing results; asError wraps a failure.
 */
package lt.lanvifen.tsa.common.data_models.credit

sealed class RecurringBillingDomainModel {

    companion object {
        @JvmStatic
        fun asError(t: Throwable): RecurringBillingDomainModel {
            return RecurringBillingErrorDomainModel(t)
        }
    }
}
