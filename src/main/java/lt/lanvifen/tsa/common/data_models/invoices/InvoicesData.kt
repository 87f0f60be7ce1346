/*
 * Pairs an invoice list with its update time; asEmpty yields an empty list and a null date.
 */
package lt.lanvifen.tsa.common.data_models.invoices

import java.util.Date

data class InvoicesData(
    val invoicesList: List<Invoice>?,
    val updatedDate: Date?
) {

    companion object {
        @JvmStatic
        fun asEmpty() = InvoicesData(emptyList(), null)
    }
}
