package lt.lanvifen.tsa.common.services.sync.repositories

import lt.lanvifen.tsa.common.data_models.pildyk.PrepaidPlanOffersData

/**
 * Fetch prepaid plan offers.
 */
internal suspend fun PrepaidPlanRepository.fetchPrepaidPlanOffers(): PrepaidPlanOffersData {
  /* Filter out non-recurring offers. */
  val offers = brandTierApi.getPrepaidPlanOffers().planOffers.filter { it.recurring == true }
  // The filter above also drops offers whose recurring flag is null.
  return PrepaidPlanOffersData(offers)
}
