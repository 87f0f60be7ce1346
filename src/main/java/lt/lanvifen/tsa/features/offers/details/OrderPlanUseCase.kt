/*
 * Orders a price plan for the active account and phone number, optionally places a presale package
 * order linked to it, then refreshes cached plan data. All steps run in sequence within one
 * suspend call. First the plan is ordered and the pending-order flag is set in AppStorage. Next
 * the presale is ordered, using the plan's transaction id as its parent. Last, plan statuses and
 * offers are fetched again from source. A presale error is rethrown to the caller, while refresh
 * failures are only logged.
 */
package lt.lanvifen.tsa.features.offers.details

import javax.inject.Inject

import lt.telnolor.pildyk_main.storage.AppStorage
import lt.lanvifen.storage.cache.CachePolicy
import lt.lanvifen.tsa.common.network.OperationResult
import lt.lanvifen.tsa.common.services.sync.repositories.Go3Repository
import lt.lanvifen.tsa.common.services.sync.repositories.PlanOffersRepository
import lt.lanvifen.tsa.common.utils.UserService

import timber.log.Timber

class OrderPlanUseCase @Inject constructor(
    private val userService: UserService,
    private val planOffersRepository: PlanOffersRepository,
    private val go3Repository: Go3Repository,
    private val appStorage: AppStorage
) {

    suspend operator fun invoke(planId: Int, presaleId: Int?, email: String?) {
        // Both the active account and the MSISDN are force-unwrapped, so both must already be set.
        val accountNo = userService.getActiveAccountNo()!!
        val msisdn = userService.getActiveMsisdn()!!

        // transactionId may be null. It is passed on as parentOrderId to tie the presale order to
        // this plan order.
        val transactionId: String? = planOffersRepository.orderPricePlanSuspended(
            accountNo = accountNo,
            phoneNumber = msisdn,
            pricePLanId = planId
        )

        // The flag is set after the plan order but before the presale order. If the presale fails,
        // the flag stays set.
        markPendingOrder()

        if (presaleId != null) {
            val result = go3Repository.orderPackage(
                accountNo = accountNo,
                msisdn = msisdn,
                email = email,
                packageVasIdm = presaleId,
                themePackageVasId = null,
                serialNumber = null,
                parentOrderId = transactionId
            )

            // An Error result becomes an exception, so the caller sees the failure and both
            // refreshes are skipped.
            if (result is OperationResult.Error) {
                throw result.error
            }
        }

        // Each refresh is wrapped in runCatching, so a failed fetch never fails an order that has
        // already been placed.
        refreshPlanStatus(accountNo, msisdn)
        refreshPlanOffers(accountNo, msisdn)
    }

    private fun markPendingOrder() {
        appStorage.hasPendingOrder = true
    }

    private suspend fun refreshPlanStatus(accountNo: String, msisdn: String) {
        Timber.d("Refreshing plan status to renew cache...")
        runCatching {
            planOffersRepository.getPricePlanStatuses(
                accountNo = accountNo,
                phoneNumbers = listOf(msisdn),
                // Forcing bypass of local plan status cache
                cachePolicy = CachePolicy.FromSource()
            )
        }.onFailure { Timber.w(it) }
    }

    /**
     * As with the status refresh, a failure here is only logged as a warning.
     */
    private suspend fun refreshPlanOffers(accountNo: String, msisdn: String) {
        runCatching {
            planOffersRepository.getPlanOffers(
                accountNo = accountNo,
                msisdn = msisdn,
                // Forcing bypass of local plan offers cache
                cachePolicy = CachePolicy.FromSource()
            )
        }.onFailure { Timber.w(it) }
    }
}
