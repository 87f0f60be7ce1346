/*
 * Loads the active user's price plan offers from the repository through the network handler and
 * sorts them into three price-ordered lists. Each price plan is turned into an NboOfferPage, then
 * into an OfferGridItem, and the items are split by their type. An error result is passed back
 * unchanged, with no partial data.
 */
package lt.lanvifen.tsa.features.offers

import android.content.Context
import javax.inject.Inject
import javax.inject.Named
import lt.lanvifen.storage.cache.CachePolicy
import lt.lanvifen.tsa.common.data_models.price_plan.PricePlanData
import lt.lanvifen.tsa.common.network.NetworkHandler
import lt.lanvifen.tsa.common.network.OperationResult
import lt.lanvifen.tsa.common.services.sync.repositories.PlanOffersRepository
import lt.lanvifen.tsa.common.utils.PriceFormatter
import lt.lanvifen.tsa.common.utils.UserService
import lt.lanvifen.tsa.features.offers.v2.grid.OfferGridItem
import lt.lanvifen.tsa.features.offers.v2.grid.PricePlanType

class LoadPlanOffersUseCase @Inject constructor(
    private val planOffersRepository: PlanOffersRepository,
    private val userService: UserService,
    private val priceFormatter: PriceFormatter,
    @Named("app_translations_context") private val context: Context,
    private val networkHandler: NetworkHandler
) {
    suspend operator fun invoke(): OperationResult<PlanOffersData> {
        // A missing account number or msisdn becomes an empty string, and the request is still
        // made.
        val accountNo = userService.activeAccountNo ?: ""

        val msisdn = userService.activeMsisdn ?: ""

        val response = networkHandler.safeApiCallModel<PricePlanData> {
            planOffersRepository.getPlanOffers(
                accountNo = accountNo,
                msisdn = msisdn,
                cachePolicy = CachePolicy.UseCache()
            )
        }

        when (response) {
            is OperationResult.Success -> {
                val offers = response.result.pricePlans.map {
                    // Both conversions get the translation context, so the text on the grid items
                    // comes from that context.
                    OfferGridItem.create(context, NboOfferPage.makeFrom(it, context, priceFormatter))
                }

                return OperationResult.Success(
                    PlanOffersData(
                        nboOffers = offers.filter { it.type == PricePlanType.NBO }.sortedBy { it.price },
                        standardOffers = offers.filter { it.type == PricePlanType.STANDARD }.sortedBy { it.price },
                        unterminatedOffers = offers.filter { it.type == PricePlanType.UNTERMINATED }.sortedBy { it.price }
                    )
                )
            }
            is OperationResult.Error -> return response
        }
    }

    /**
     * Holds the three offer lists grouped by plan type, each already sorted by price.
     */
    data class PlanOffersData(
        val nboOffers: List<OfferGridItem>,
        val standardOffers: List<OfferGridItem>,
        val unterminatedOffers: List<OfferGridItem>
    )
}
