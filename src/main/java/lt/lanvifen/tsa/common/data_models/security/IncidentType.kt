/*
 * Domain-side incident categories, with a mapping from the response enum.
 */
package lt.lanvifen.tsa.common.data_models.security

enum class IncidentType {
    MALICIOUS,
    MALWARE,
    PHISHING;

    companion object {

        /**
         * Maps each response constant to the one with the same name; being an exhaustive when,
         * adding a response constant stops compilation until mapped.
         */
        fun lt.lanvifen.tsa.common.data_models.response.IncidentType.toDomainType(): IncidentType {
            return when (this) {
                lt.lanvifen.tsa.common.data_models.response.IncidentType.MALICIOUS -> MALICIOUS
                lt.lanvifen.tsa.common.data_models.response.IncidentType.MALWARE -> MALWARE
                lt.lanvifen.tsa.common.data_models.response.IncidentType.PHISHING -> PHISHING
            }
        }
    }
}
