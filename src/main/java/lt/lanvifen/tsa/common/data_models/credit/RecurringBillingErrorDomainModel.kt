/*
 * Error case of the recurring billing result, holding the failure.
 */
package lt.lanvifen.tsa.common.data_models.credit

data class RecurringBillingErrorDomainModel(
        val t: Throwable
) : RecurringBillingDomainModel()
