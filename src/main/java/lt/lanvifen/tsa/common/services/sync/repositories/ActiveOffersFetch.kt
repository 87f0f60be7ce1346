package lt.lanvifen.tsa.common.services.sync.repositories

import lt.lanvifen.storage.mutableCopyOf
import lt.lanvifen.tsa.common.data_models.pildyk.PrepaidPlanActiveOffersResponse

/**
 * Fetch prepaid plan active offers.
 */
internal suspend fun PrepaidPlanRepository.fetchActiveOffers(
  accountNo: String,
  msisdn: String,
  planToAdd: PrepaidPlanActiveOffersResponse.PrepaidPlanActiveOffer?
): PrepaidPlanActiveOffersResponse {
  /* Clear canceled plans. */
  appStorage.clearCanceledPrepaidPlanIds()

  // Canceled ids are cleared before this call, so they stay cleared even if the fetch throws.
  val offersData = brandTierApi.getPrepaidPlanActiveOffers(accountNo, msisdn)

  // Offers with an empty id are dropped only here; e.g. ids ["a", ""] plus planToAdd give ["a",
  // planToAdd].
  if (planToAdd != null) {
    /* Keeps offers with a non-empty id and appends the given offer. */
    val existingOffers = offersData.offers.filter { it.id.isNotEmpty() }.mutableCopyOf()
    val allOffers = existingOffers.apply { add(planToAdd) }
    return PrepaidPlanActiveOffersResponse(allOffers)
  } else {
    // Without planToAdd the response is returned as is, empty ids included.
    return offersData
  }

}
