/*
 * Makes the same status request as the multi-number fetch, for the account and phone numbers, and
 * wraps the response in a PricePlanStatusList.
 */
package lt.lanvifen.tsa.common.services.sync.repositories

import lt.lanvifen.tsa.common.data_models.price_plan.PricePlanStatusList

internal suspend fun PlanOffersRepository.fetchPricePlanStatusesSingle(
    accountNo: String,
    phoneNumbers: List<String>
) : PricePlanStatusList  {
    return PricePlanStatusList(
        brandTierApi.getPricePlanStatuses(accountNo, phoneNumbers)
    )
}
