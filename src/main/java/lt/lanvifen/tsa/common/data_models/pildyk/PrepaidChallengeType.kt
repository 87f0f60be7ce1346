/*
 * Enumerates the two prepaid challenge types: an SMS code or a PUK.
 */
package lt.lanvifen.tsa.common.data_models.pildyk

enum class PrepaidChallengeType {
    SMS_CODE,
    PUK
}
