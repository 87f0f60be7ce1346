/*
 * Predicate for filtering active offers: it returns true for any offer whose planId is in the
 * canceled id list given at construction.
 */
package lt.lanvifen.tsa.common.services.sync.repositories

import lt.lanvifen.tsa.common.data_models.pildyk.PrepaidPlanActiveOffersResponse

/**
 * Matches offers whose plan was canceled.
 */
internal class ActiveOffersFilter(
  private val canceledIds: List<Int>
) : (PrepaidPlanActiveOffersResponse.PrepaidPlanActiveOffer) -> Boolean {

  override fun invoke(it: PrepaidPlanActiveOffersResponse.PrepaidPlanActiveOffer): Boolean {
    // Linear scan of the list, so duplicate ids change nothing.
    return canceledIds.contains(it.planId)
  }
}
