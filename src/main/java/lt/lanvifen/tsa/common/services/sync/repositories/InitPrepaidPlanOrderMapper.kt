/*
 * Turns an order-init response into the challenge the user must answer next: a successful init
 * leads to an SMS code check, while a PUK challenge code leads to a PUK entry.
 */
package lt.lanvifen.tsa.common.services.sync.repositories

import lt.lanvifen.tsa.common.data_models.pildyk.PrepaidChallengeType
import lt.lanvifen.tsa.common.data_models.pildyk.PrepaidPlanOrderInitCode
import lt.lanvifen.tsa.common.data_models.pildyk.PrepaidPlanOrderInitResponse

/**
 * Map [PrepaidPlanOrderInitResponse] to [PrepaidChallengeType].
 */
internal object InitPrepaidPlanOrderMapper : (PrepaidPlanOrderInitResponse) -> PrepaidChallengeType {

  @Suppress("WHEN_ENUM_CAN_BE_NULL_IN_JAVA")
  override fun invoke(it: PrepaidPlanOrderInitResponse): PrepaidChallengeType {
    // The when is used as a value, so it must cover every init code, and a new code needs a branch
    // here.
    return when (it.code) {
      PrepaidPlanOrderInitCode.SUCCESS -> PrepaidChallengeType.SMS_CODE
      PrepaidPlanOrderInitCode.CHALLENGE_PUK -> PrepaidChallengeType.PUK
    }
  }

}
