/*
 * Holds invoices and payment history for the bills screen, with a separate nullable error for each
 * source.
 */
package lt.lanvifen.tsa.features.invoices

import lt.lanvifen.tsa.common.data_models.invoices.InvoicesData
import lt.lanvifen.tsa.common.data_models.payments.PaymentsHistory

data class BillsViewModel(
    val invoicesData: InvoicesData,
    val paymentsHistory: PaymentsHistory,
    val errorInvoices: Throwable?,
    val errorPaymentHistory: Throwable?
)
