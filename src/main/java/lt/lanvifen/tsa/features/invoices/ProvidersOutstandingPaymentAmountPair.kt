/*
 * Pairs one payment provider with its outstanding payment amount as a single value.
 */
package lt.lanvifen.tsa.features.invoices

import lt.lanvifen.tsa.common.data_models.payments.OutstandingPaymentAmount
import lt.lanvifen.tsa.common.data_models.payments.PaymentProvider

data class ProvidersOutstandingPaymentAmountPair(
    val paymentProvider: PaymentProvider,
    val outstandingPaymentAmount: OutstandingPaymentAmount
)
