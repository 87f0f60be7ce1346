/*
 * Gson wrapper for the customers list in a JSON response.
 */
package lt.lanvifen.tsa.common.data_models.user

import com.google.gson.annotations.SerializedName

data class CustomersResponse(
    @SerializedName("customers")
    val customers: List<Customer>
)
