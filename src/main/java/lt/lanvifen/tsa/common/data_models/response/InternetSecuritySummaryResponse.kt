/*
 * Gson-mapped page of incidents plus the three category counters, with limit, offset and
 * totalCount giving the page's place in the full list.
 */
package lt.lanvifen.tsa.common.data_models.response

import com.google.gson.annotations.SerializedName

data class InternetSecuritySummaryResponse(
	@SerializedName("maliciousCount") val maliciousCount: Int,
    @SerializedName("malwareCount") val malwareCount: Int,
    @SerializedName("phishingCount") val phishingCount: Int,
    @SerializedName("limit") val limit: Int,
    @SerializedName("offset") val offset: Int,
    @SerializedName("totalCount") val totalCount: Int,
    @SerializedName("list") val incidents: List<Incident>
)
