/*
 * Requests plan statuses for the account and phone numbers through the repository's API and wraps
 * the raw result in a PricePlanStatusList.
 */
package lt.lanvifen.tsa.common.services.sync.repositories

import lt.lanvifen.tsa.common.data_models.price_plan.PricePlanStatusList

internal suspend fun PlanOffersRepository.fetchPricePlanStatuses(
    accountNo: String,
    phoneNumbers: List<String>
) : PricePlanStatusList  {
    return PricePlanStatusList(
        brandTierApi.getPricePlanStatuses(accountNo, phoneNumbers)
    )
}
