/*
 * Serves prepaid plan offers, active offers and order history through one cache-or-source loader,
 * and passes order start, completion and cancellation calls on to BrandTierApi. Each read wraps
 * the suspend loader in rxSingle. loadPrepaidPlan runs under a single mutex and, depending on the
 * CachePolicy, returns an in-memory value, stored JSON or a fresh load, then notifies observers of
 * the matching DataType after saving. cancelPrepaidPlan records the cancelled id in appStorage,
 * and active-offer reads drop those ids after the cache step, so cached results are filtered too.
 */
package lt.lanvifen.tsa.common.services.sync.repositories

import com.google.gson.JsonSyntaxException
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import lt.telnolor.pildyk_main.storage.AppStorage
import lt.lanvifen.storage.cache.CachePolicy
import lt.lanvifen.storage.cache.Tele2Cache
import lt.lanvifen.storage.mutableCopyOf
import lt.lanvifen.tsa.common.data_models.pildyk.PrepaidChallengeType
import lt.lanvifen.tsa.common.data_models.pildyk.PrepaidPlanActiveOffersResponse
import lt.lanvifen.tsa.common.data_models.pildyk.PrepaidPlanCancelRequest
import lt.lanvifen.tsa.common.data_models.pildyk.PrepaidPlanOffersData
import lt.lanvifen.tsa.common.data_models.pildyk.PrepaidPlanOrderCompleteRequest
import lt.lanvifen.tsa.common.data_models.pildyk.PrepaidPlanOrderHistoryData
import lt.lanvifen.tsa.common.data_models.pildyk.PrepaidPlanOrderInitRequest
import lt.lanvifen.tsa.common.services.sync.BrandTierApi
import lt.lanvifen.tsa.common.services.sync.SyncObservableController
import lt.lanvifen.tsa.common.storage.DataType
import org.joda.time.DateTime
import timber.log.Timber
import javax.inject.Inject

class PrepaidPlanRepository @Inject constructor(
    internal val brandTierApi: BrandTierApi,
    private val cache: Tele2Cache,
    internal val appStorage: AppStorage,
    internal val syncObservableController: SyncObservableController
) {

    /**
     * One lock for all three cache keys, so loads of different keys also wait for each other, and
     * two callers never fetch and write the same key at the same time.
     */
    private val lockOffers = Mutex()

    fun getPrepaidPlanOffers(cachePolicy: CachePolicy): Single<PrepaidPlanOffersData> {
        return rxSingle {
            loadPrepaidPlan(
                key = OFFERS_CACHE_KEY,
                cachePolicy = cachePolicy,
                type = PrepaidPlanOffersData::class.java,
                loadFromSource = {
                    fetchPrepaidPlanOffers()
                },
                onSaved = {
                    syncObservableController.notifyDataChangeObservers(DataType.PREPAID_PLAN_OFFERS)
                }
            )
        }
    }

    fun getPrepaidPlanActiveOffers(
        accountNo: String,
        msisdn: String,
        planToAdd: PrepaidPlanActiveOffersResponse.PrepaidPlanActiveOffer?,
        cachePolicy: CachePolicy
    ): Single<PrepaidPlanActiveOffersResponse> {
        // The filtering map runs after the cached or loaded value comes out, so cancelled ids are
        // hidden even when the cached copy still holds them.
        return rxSingle {
            loadPrepaidPlan(
                key = ACTIVE_OFFERS_CACHE_KEY,
                cachePolicy = cachePolicy,
                type = PrepaidPlanActiveOffersResponse::class.java,
                loadFromSource = {
                    val activeOffers = brandTierApi.getPrepaidPlanActiveOffers(
                        accountNo,
                        msisdn
                    )
                    if (planToAdd != null) {
                        // The added plan is appended before the result reaches the loader's save
                        // step, so with a saving policy it is stored and later served from cache
                        // like any server offer.
                        PrepaidPlanActiveOffersResponse(
                            activeOffers.offers.mutableCopyOf().apply { add(planToAdd) }
                        )
                    } else {
                        activeOffers
                    }
                },
                onSaved = {
                    syncObservableController.notifyDataChangeObservers(DataType.PREPAID_ACTIVE_OFFERS)
                }
            )
        }
            .map {
                // Remove locally saved canceled prepaid plans
                val canceledPrepaidPlanIds = appStorage.getCanceledPrepaidPlanIds()
                // With no cancelled ids the response passes through as is.
                if (canceledPrepaidPlanIds.isEmpty()) {
                    return@map it
                } else {
                    // The filtered offers are put into a new response built from a mutable list
                    // made by mutableCopyOf, rather than by changing the response that came out of
                    // the loader.
                    it.offers.mutableCopyOf().apply {
                        removeIf(ActiveOffersFilter(canceledPrepaidPlanIds))
                    }.let { list -> PrepaidPlanActiveOffersResponse(list) }
                }
            }
    }

    /**
     * Same as the four-argument version with no extra plan appended.
     */
    fun getPrepaidPlanActiveOffers(
        accountNo: String,
        msisdn: String,
        cachePolicy: CachePolicy
    ): Single<PrepaidPlanActiveOffersResponse> {
        return getPrepaidPlanActiveOffers(
            accountNo,
            msisdn,
            null,
            cachePolicy
        )
    }

    fun getPrepaidPlanHistory(
        accountNo: String,
        msisdn: String,
        cachePolicy: CachePolicy
    ): Single<PrepaidPlanOrderHistoryData> {
        return rxSingle {
            loadPrepaidPlan(
                key = HISTORY_CACHE_KEY,
                cachePolicy = cachePolicy,
                type = PrepaidPlanOrderHistoryData::class.java,
                loadFromSource = {
                    fetchPrepaidPlanHistory(accountNo, msisdn)
                },
                onSaved = {
                    syncObservableController.notifyDataChangeObservers(DataType.PREPAID_ORDER_HISTORY)
                }
            )
        }
    }

    /**
     * Returns whatever InitPrepaidPlanOrderMapper makes of the API response; the nullable type
     * lets a start-order call yield no challenge.
     */
    fun initPrepaidPlanOrder(
        accountNo: String,
        msisdn: String,
        prepaidPlanId: Int,
        prepaidMsisdn: String
    ): Single<PrepaidChallengeType?> {
        return brandTierApi.initiatePrepaidPlanOrder(
            accountNo,
            msisdn,
            PrepaidPlanOrderInitRequest(prepaidPlanId, prepaidMsisdn)
        ).map {
            InitPrepaidPlanOrderMapper(it)
        }
    }

    /**
     * The challenge string is sent along with the plan id and number; nothing is cached or
     * recorded locally.
     */
    fun completePrepaidPlanOrder(
        accountNo: String,
        msisdn: String,
        prepaidPlanId: Int,
        prepaidMsisdn: String,
        challenge: String
    ): Completable {
        return brandTierApi.completePrepaidPlanOrder(
            accountNo,
            msisdn,
            PrepaidPlanOrderCompleteRequest(
                prepaidPlanId,
                prepaidMsisdn,
                challenge
            )
        )
    }

    fun cancelPrepaidPlan(
        accountNo: String,
        msisdn: String,
        prepaidPlanId: Int,
        prepaidMsisdn: String
    ): Completable {
        return brandTierApi.cancelPrepaidPlanOffer(
            accountNo,
            msisdn,
            PrepaidPlanCancelRequest(prepaidPlanId, prepaidMsisdn)
        ).doOnComplete {
            // Runs only on successful completion, so a failed cancel stores no id and the plan
            // keeps showing in active offers.
            appStorage.saveCanceledPrepaidPlanId(prepaidPlanId)
        }
    }

    // region Cache

    private suspend fun <T : Any> loadPrepaidPlan(
        key: String,
        cachePolicy: CachePolicy,
        type: Class<T>,
        loadFromSource: suspend () -> T,
        onSaved: () -> Unit
    ) = lockOffers.withLock {
        // FromSource never reads the cache, but loadAndSave may still store the fresh result if
        // the policy asks for saving.
        when (cachePolicy) {
            is CachePolicy.UseCache -> {
                loadUsingCache(key, cachePolicy, type, loadFromSource, onSaved)
            }
            is CachePolicy.FromSource -> {
                loadAndSave(key, cachePolicy, loadFromSource, onSaved)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun <T : Any> loadUsingCache(
        key: String,
        policy: CachePolicy.UseCache,
        type: Class<T>,
        loadFromSource: suspend () -> T,
        onSaved: () -> Unit
    ): T {
        // Memory cache
        val memoryCache = cache.findInMemory(key)
        // A valid memory hit returns without touching storage; the unchecked cast holds only while
        // each key is always saved with the same type, as the three public reads do.
        if (cache.isValidMemoryCache(memoryCache, policy)) {
            return memoryCache!!.value!! as T
        }

        // Cache
        val cacheDao = cache.cacheDao
        // Only the first stored row for the key is used.
        val cacheResult = cacheDao.getByKey(key).firstOrNull()
        if (cacheResult != null) {
            // An expired row is deleted and control falls through to a fresh load.
            if (cache.isCacheExpired(policy, cacheResult)) {
                Timber.i("$key cache expired, loading...")
                // Remove expired data
                cacheDao.deleteByKey(key)
            } else {
                try {
                    val result = cache.gson.fromJson(cacheResult.result, type)
                    if (policy.saveInMemory) {
                        // The stored row's date is kept, so the memory entry ages from the
                        // original save time rather than from now.
                        cache.saveInMemory(key, result!!, cacheResult.date)
                    }
                    return result!!
                } catch (e: JsonSyntaxException) {
                    Timber.w(e)
                    // Remove corrupted data
                    cacheDao.deleteByKey(key)
                }
            }
        } else {
            // A missing row also falls through to a fresh load.
            Timber.i("$key cache not found, loading...")
        }

        // Load and save
        return loadAndSave(key, policy, loadFromSource, onSaved)
    }

    private suspend fun <T : Any> loadAndSave(
        key: String,
        policy: CachePolicy,
        loadFromSource: suspend () -> T,
        onSaved: () -> Unit
    ): T {
        // If the source throws, nothing is saved, onSaved is not called and the exception
        // propagates out of the suspend loader.
        val result = loadFromSource()

        if (policy.shouldSave()) {
            // One timestamp for both stores, so the memory and storage copies report the same age.
            val now = DateTime()
            if (policy.saveInStorage) {
                cache.addToCache(key, result, now)
            }
            if (policy.saveInMemory) {
                cache.saveInMemory(key, result, now)
            }

            // Called while the mutex is still held and only when the policy saved something; a
            // load with no saving notifies no one.
            onSaved()
        }

        return result
    }

    // endregion

    companion object {
        /**
         * Each key is stored with one fixed type, which the unchecked casts in loadUsingCache rely
         * on.
         */
        const val OFFERS_CACHE_KEY = "key_prepaid_plan_offers"
        const val ACTIVE_OFFERS_CACHE_KEY = "key_prepaid_plan_active_offers"
        const val HISTORY_CACHE_KEY = "key_prepaid_plan_history"
    }

}
