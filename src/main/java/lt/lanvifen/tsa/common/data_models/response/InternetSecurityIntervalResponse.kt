/*
 * Gson-mapped interval of day strings, with start and end values kept as raw strings.
 */
package lt.lanvifen.tsa.common.data_models.response

import com.google.gson.annotations.SerializedName

data class InternetSecurityIntervalResponse(
	@SerializedName("days") val days: List<String>,
	@SerializedName("start") val start: String,
	@SerializedName("end") val end: String
)
