/*
 * Pairs invoice data with the outstanding payment amount so both travel together as one value.
 */
package lt.lanvifen.tsa.features.invoices

import lt.lanvifen.tsa.common.data_models.invoices.InvoicesData
import lt.lanvifen.tsa.common.data_models.payments.OutstandingPaymentAmount

data class InvoicesOutstandingPaymentAmountPair(
    val invoices: InvoicesData,
    val outstandingPaymentAmount: OutstandingPaymentAmount
)
