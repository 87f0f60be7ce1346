/*
 * Gson-mapped, nullable invoice list with a factory for its empty value.
 */
package lt.lanvifen.tsa.common.data_models.response

import com.google.gson.annotations.SerializedName
import lt.lanvifen.tsa.common.data_models.invoices.Invoice

data class InvoicesResponse(

    @SerializedName("invoices")
    val invoicesList: List<Invoice>?

) {

    /**
     * Structural equality means only an empty list matches, so a null list is not treated as
     * empty.
     */
    fun isEmpty() = this == asEmpty()

    companion object {

        @JvmStatic
        fun asEmpty(): InvoicesResponse = InvoicesResponse(emptyList())

    }

}
