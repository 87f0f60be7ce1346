/*
 * Maps a prepaid refill order init response to the challenge the user must answer: a SUCCESS code
 * means an SMS code challenge, while CHALLENGE_PUK means a PUK challenge.
 */
package lt.lanvifen.tsa.common.services.sync.repositories

import lt.lanvifen.tsa.common.data_models.pildyk.PrepaidChallengeType
import lt.lanvifen.tsa.common.data_models.pildyk.PrepaidRefillOrderInitCode
import lt.lanvifen.tsa.common.data_models.pildyk.PrepaidRefillOrderInitResponse

object RefillChallengeTypeMapper : (PrepaidRefillOrderInitResponse) -> PrepaidChallengeType {
	override fun invoke(it: PrepaidRefillOrderInitResponse): PrepaidChallengeType {
		return when (it.code) {
			PrepaidRefillOrderInitCode.SUCCESS -> PrepaidChallengeType.SMS_CODE
			PrepaidRefillOrderInitCode.CHALLENGE_PUK -> PrepaidChallengeType.PUK
		}
	}
}
