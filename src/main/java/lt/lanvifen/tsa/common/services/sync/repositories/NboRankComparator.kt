package lt.lanvifen.tsa.common.services.sync.repositories

import lt.lanvifen.tsa.common.data_models.price_plan.PricePlanDetails

// Orders plans by NBO offer rank, falling back to id when ranks are equal.
internal object NboRankComparator :
    (PricePlanDetails, PricePlanDetails) -> Int {

    override fun invoke(first: PricePlanDetails, second: PricePlanDetails) : Int {
        if (first.nboOfferRank == second.nboOfferRank) {
            // Equal ranks fall back to id, so the larger id sorts after.
            return if (first.id > second.id) {
                1
            } else -1
        }

        val firstRank = first.nboOfferRank
        val secondRank = second.nboOfferRank
        // Lower rank sorts first; for example, ranks 2 and 5 give -1.
        return if (firstRank > secondRank) 1 else -1
    }
}
