/*
 * Keeps three threat counts and tells whether any of them is positive; it can be built from either
 * a summary or an overall response using the same field mapping.
 */
package lt.lanvifen.tsa.common.data_models.security

import lt.lanvifen.tsa.common.data_models.response.InternetSecurityOverallResponse
import lt.lanvifen.tsa.common.data_models.response.InternetSecuritySummaryResponse

data class InternetSecuritySummary(
    val maliciousCount: Int,
    val malwareCount: Int,
    val phishingCount: Int,
) {

    /**
     * Returns true as soon as any one count is above zero; counts that are all zero or negative
     * give false.
     */
    fun hasThreats() =
        (maliciousCount > 0) || (malwareCount > 0) || (phishingCount > 0)

    companion object {
        fun fromResponse(response: InternetSecuritySummaryResponse) =
            InternetSecuritySummary(
                maliciousCount = response.maliciousCount,
                malwareCount = response.malwareCount,
                phishingCount = response.phishingCount
            )

        // This overload differs from the one above only in its parameter type; both copy the three
        // counts unchanged.
        fun fromResponse(response: InternetSecurityOverallResponse) =
            InternetSecuritySummary(
                maliciousCount = response.maliciousCount,
                malwareCount = response.malwareCount,
                phishingCount = response.phishingCount
            )
    }
}
