/*
 * Serves prepaid refill data from BrandTierApi. Configuration, recurring refills and refill
 * history are read through Tele2Cache under fixed keys, while initiate, execute and cancel calls
 * go straight to the API. The recurring and history loads each run under their own Mutex, and
 * their fetch lambdas can merge one extra item into the fresh API result before it reaches the
 * cache. A second lambda notifies SyncObservableController observers of the matching DataType.
 * Cancelling a recurring top-up stores its id in AppStorage, and getRecurringRefills drops those
 * ids from every result it emits.
 */
package lt.lanvifen.tsa.common.services.sync.repositories

import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxSingle
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import lt.telnolor.pildyk_main.storage.AppStorage
import lt.lanvifen.storage.cache.CachePolicy
import lt.lanvifen.storage.cache.Tele2Cache
import lt.lanvifen.storage.mutableCopyOf
import lt.lanvifen.tsa.common.data_models.pildyk.PrepaidChallengeType
import lt.lanvifen.tsa.common.data_models.pildyk.Record
import lt.lanvifen.tsa.common.data_models.pildyk.RecurringRefill
import lt.lanvifen.tsa.common.data_models.pildyk.RecurringRefillData
import lt.lanvifen.tsa.common.data_models.pildyk.RefillCancellationRequest
import lt.lanvifen.tsa.common.data_models.pildyk.RefillConfiguration
import lt.lanvifen.tsa.common.data_models.pildyk.RefillData
import lt.lanvifen.tsa.common.data_models.pildyk.RefillInitiateRequest
import lt.lanvifen.tsa.common.data_models.pildyk.RefillRequest
import lt.lanvifen.tsa.common.services.sync.BrandTierApi
import lt.lanvifen.tsa.common.services.sync.SyncObservableController
import lt.lanvifen.tsa.common.storage.DataType
import java.math.BigDecimal
import javax.inject.Inject

class RefillRepository @Inject constructor(

    internal val brandTierApi: BrandTierApi,
    private val cache: Tele2Cache,
    internal val appStorage: AppStorage,
    internal val syncObservableController: SyncObservableController
) {

    /**
     * Separate locks, so a recurring-refill load never waits on a history load, while two loads of
     * the same key run one after another.
     */
    private val lockRecurring = Mutex()
    private val lockHistory = Mutex()

    companion object {

        const val REFILLS_CONFIG_CACHE_KEY = "key_refills_configuration"
        const val RECURRING_REFILLS_CACHE_KEY = "key_recurring_refills"
        const val REFILLS_HISTORY_CACHE_KEY = "key_refills_history"

    }

    fun loadRefillConfiguration(cachePolicy: CachePolicy): Single<RefillConfiguration> = rxSingle {
        cache.loadUsingCache(
            REFILLS_CONFIG_CACHE_KEY,
            cachePolicy,
            { loadRefillConfiguration() }
        )
    }

    fun getRecurringRefills(
        accountNo: String,
        msisdn: String,
        refillToAdd: RecurringRefill?,
        cachePolicy: CachePolicy
    ): Single<RecurringRefillData> = rxSingle {
        // Holding the lock across loadUsingCache means only one fetch-and-store for this key runs
        // at a time.
        lockRecurring.withLock {
            cache.loadUsingCache(
                RECURRING_REFILLS_CACHE_KEY,
                cachePolicy,
                {
                    val refills = brandTierApi.getRecurringRefills(accountNo, msisdn)
                    if (refillToAdd != null) {
                        // refillToAdd is only merged inside the fetch lambda, so it appears only
                        // when loadUsingCache invokes that lambda. It is appended last, so API [a,
                        // b] becomes [a, b, refillToAdd].
                        RecurringRefillData(refills.recurringRefills + refillToAdd)
                    } else {
                        refills
                    }
                },
                { syncObservableController.notifyDataChangeObservers(DataType.RECURRING_REFILLS) }
            )
        }
    }.map { data ->
        // Hide recurring refills that were cancelled on this device
        val canceledRecurringRefillIds = appStorage.getCanceledPrepaidRecurringTopups()
        // The filter runs in map, outside the lock, on each result whether it came from the cache
        // or the API. For example, stored ids {"7"} with refills [5, 7] yields [5].
        if (canceledRecurringRefillIds.isNotEmpty()) {
            // removeIf needs a mutable list, so the filtered result is rebuilt as a new
            // RecurringRefillData.
            val filterCancelledRecurringRefills = data.recurringRefills.mutableCopyOf()
            filterCancelledRecurringRefills.removeIf { it.id in canceledRecurringRefillIds }
            RecurringRefillData(filterCancelledRecurringRefills)
        } else {
            data
        }
    }

    /**
     * Convenience overload that loads without adding any refill.
     */
    fun getRecurringRefills(
        accountNo: String,
        msisdn: String,
        cachePolicy: CachePolicy
    ) = getRecurringRefills(
        accountNo = accountNo,
        msisdn = msisdn,
        refillToAdd = null,
        cachePolicy = cachePolicy
    )

    fun getRefillHistory(
        accountNo: String,
        msisdn: String,
        recordToAdd: Record?,
        cachePolicy: CachePolicy
    ): Single<RefillData> = rxSingle {
        lockHistory.withLock {
            cache.loadUsingCache(
                REFILLS_HISTORY_CACHE_KEY,
                cachePolicy,
                {
                    val history = brandTierApi.getRefillHistory(accountNo, msisdn)
                    if (recordToAdd != null) {
                        // recordToAdd is prepended, so [r1, r2] becomes [recordToAdd, r1, r2]. As
                        // with recurring refills, it is only added when the fetch lambda runs.
                        history.copy(records = listOf(recordToAdd) + history.records)
                    } else {
                        history
                    }
                },
                { syncObservableController.notifyDataChangeObservers(DataType.REFILLS_HISTORY) }
            )
        }
    }

    fun getRefillHistory(
        accountNo: String,
        msisdn: String,
        cachePolicy: CachePolicy
    ) = getRefillHistory(
        accountNo = accountNo,
        msisdn = msisdn,
        recordToAdd = null,
        cachePolicy = cachePolicy
    )

    /**
     * BigDecimal.toInt drops the fractional part, so an amount of 5.90 is sent as 5.
     */
    fun refillInitiate(
        accountNo: String,
        msisdn: String,
        receiverMsisdn: String,
        topUpAmount: BigDecimal,
        period: String
    ): Single<PrepaidChallengeType> = brandTierApi.refillInitiate(
        accountNo,
        msisdn,
        RefillInitiateRequest(
            topUpAmount.toInt(),
            receiverMsisdn,
            period
        )
    ).map {
        // Converts the API response into the PrepaidChallengeType returned to callers.
        RefillChallengeTypeMapper(it)
    }

    fun executeRefill(
        accountNo: String,
        msisdn: String,
        receiverMsisdn: String,
        topUpAmount: BigDecimal,
        period: String,
        challengeCode: String
    ): Completable {
        // RefillRequest takes its fields in a different order from RefillInitiateRequest, with the
        // challenge code first, then receiver, amount and period. The amount is truncated to Int
        // in the same way.
        return brandTierApi.executeRefill(
            accountNo,
            msisdn,
            RefillRequest(
                challengeCode,
                receiverMsisdn,
                topUpAmount.toInt(),
                period
            )
        )
    }

    fun cancelRecurringTopup(accountNo: String, msisdn: String, topUpId: String): Completable {
        return brandTierApi
            .cancelRecurringTopup(accountNo, msisdn, RefillCancellationRequest(topUpId))
            .doOnComplete {
                // The id is saved only after the API call completes. If the call fails, nothing is
                // stored, so the refill still shows in getRecurringRefills.
                appStorage.saveCanceledPrepaidRecurringTopup(topUpId)
            }
    }

}
