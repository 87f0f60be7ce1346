/*
 * Pairs the challenge URL with a list of cookie strings.
 */
package lt.lanvifen.tsa.common.data_models.attach_msisdn

data class InitiateAttachExternalProviderResult(
        val attachSsnChallengeUrl: String,
        val cookies: List<String>
)
