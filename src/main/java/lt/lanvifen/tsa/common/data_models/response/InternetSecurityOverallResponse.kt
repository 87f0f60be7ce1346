/*
 * Gson-mapped totals of malicious, malware and phishing counts, the same three counters that open
 * the summary response.
 */
package lt.lanvifen.tsa.common.data_models.response

import com.google.gson.annotations.SerializedName

data class InternetSecurityOverallResponse(
	@SerializedName("maliciousCount") val maliciousCount: Int,
    @SerializedName("malwareCount") val malwareCount: Int,
    @SerializedName("phishingCount") val phishingCount: Int
)
