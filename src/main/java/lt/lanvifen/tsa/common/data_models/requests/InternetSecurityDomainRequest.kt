/*
 * Gson request body carrying a single domain string under the JSON key domain.
 */
package lt.lanvifen.tsa.common.data_models.requests

import com.google.gson.annotations.SerializedName

data class InternetSecurityDomainRequest(
    @SerializedName("domain")
    val domain: String
)
