/*
 * Gson-mapped notification settings in two blocks, one for periodic reports and one for alerts,
 * each with its own enabled flag and optional email and msisdn targets.
 */
package lt.lanvifen.tsa.common.data_models.response

import com.google.gson.annotations.SerializedName

data class InternetSecurityNotificationsResponse(
	@SerializedName("reportSettings") val reportSettings: ReportSettings,
    @SerializedName("alertSettings") val alertSettings: AlertSettings
) {
	/**
	 * Unlike alert settings, report settings also carry a period string.
	 */
	data class ReportSettings(
		@SerializedName("enabled") val enabled: Boolean,
		@SerializedName("period") val period: String,
		@SerializedName("email") val email: String?,
		@SerializedName("msisdn") val msisdn: String?
	)

	data class AlertSettings(
		@SerializedName("enabled") val enabled: Boolean,
		@SerializedName("email") val email: String?,
		@SerializedName("msisdn") val msisdn: String?
	)
}
