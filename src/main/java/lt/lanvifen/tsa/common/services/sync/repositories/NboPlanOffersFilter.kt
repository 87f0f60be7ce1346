/*
 * Keeps only the plans flagged as NBO offers, in the order they appear; data with no such plans
 * yields an empty list.
 */
package lt.lanvifen.tsa.common.services.sync.repositories

import lt.lanvifen.tsa.common.data_models.price_plan.PricePlanData
import lt.lanvifen.tsa.common.data_models.price_plan.PricePlanDetails

internal object NboPlanOffersFilter :
    (PricePlanData) -> List<PricePlanDetails> {

    override fun invoke(data: PricePlanData): List<PricePlanDetails> {
        return data.pricePlans.filter { it.isNboOffer }
    }
}
