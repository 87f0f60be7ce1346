/*
 * Holds the challenge code submitted to complete an attach request.
 */
package lt.lanvifen.tsa.common.data_models.attach_msisdn

data class AttachMsisdnFinishRequest(
  val challengeCode: String
)
