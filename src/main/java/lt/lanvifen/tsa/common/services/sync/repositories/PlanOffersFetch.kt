/*
 * Fetches price plan offers for an account and number, then returns them ordered by ascending NBO
 * rank, with the lower id first when ranks tie.
 */
package lt.lanvifen.tsa.common.services.sync.repositories

import java.util.Collections

import lt.lanvifen.tsa.common.data_models.price_plan.PricePlanData

internal suspend fun PlanOffersRepository.fetchPlanOffers(
    accountNo: String,
    msisdn: String
) : PricePlanData {
    val planOffers = brandTierApi.getPricePlanOffers(accountNo, msisdn)
    // A null or empty plan list returns the API response unchanged; otherwise the list is sorted
    // in place and rewrapped.
    return planOffers.pricePlans
        ?.takeIf { it.isNotEmpty() }
        ?.let {
            if (it.size > 1) {
                Collections.sort(it) { first, second -> NboRankComparator(first, second) }
            }

            PricePlanData(it)
        }
        ?: planOffers
}
