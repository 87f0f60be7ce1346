/*
 * Passes the account and number straight to the brand tier API and returns its order history
 * unchanged, with no filtering.
 */
package lt.lanvifen.tsa.common.services.sync.repositories

import lt.lanvifen.tsa.common.data_models.pildyk.PrepaidPlanOrderHistoryData

/**
 * Fetch prepaid plan order history.
 */
internal suspend fun PrepaidPlanRepository.fetchPrepaidPlanHistory(
  accountNo: String,
  msisdn: String
): PrepaidPlanOrderHistoryData {
  return brandTierApi.getPrepaidPlanOrderHistory(accountNo, msisdn)
}
