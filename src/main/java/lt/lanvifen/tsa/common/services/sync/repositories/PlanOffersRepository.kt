/*
 * Loads price-plan offers and price-plan statuses through BrandTierApi and keeps them in a cache
 * under two fixed keys, and also places price-plan orders and reads presale offers. CachePolicy
 * picks the route for each cached read: FromSource always calls the API, while UseCache checks
 * memory first, then the stored entry, then the API. Any fresh result is saved only when the
 * policy asks for it, and each save notifies data-change observers. The suspend getters share one
 * mutex. The Single variants expose the same results to RxJava code.
 */
package lt.lanvifen.tsa.common.services.sync.repositories

import com.google.gson.JsonSyntaxException
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.rx2.rxSingle
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import lt.lanvifen.storage.cache.CachePolicy
import lt.lanvifen.storage.cache.Tele2Cache
import lt.lanvifen.tsa.common.data_models.price_plan.PresaleOffers
import lt.lanvifen.tsa.common.data_models.price_plan.PricePlanData
import lt.lanvifen.tsa.common.data_models.price_plan.PricePlanDetails
import lt.lanvifen.tsa.common.data_models.price_plan.PricePlanStatusList
import lt.lanvifen.tsa.common.data_models.requests.OrderPricePlanRequest
import lt.lanvifen.tsa.common.data_models.response.toDomain
import lt.lanvifen.tsa.common.services.sync.BrandTierApi
import lt.lanvifen.tsa.common.services.sync.SyncObservableController
import lt.lanvifen.tsa.common.storage.DataType
import org.joda.time.DateTime
import timber.log.Timber

/**
 * Singleton scope gives every caller the same instance, so all of them share the mutex and cache
 * entries below.
 */
@Singleton
class PlanOffersRepository @Inject constructor(
    internal val brandTierApi: BrandTierApi,
    private val cache: Tele2Cache,
    internal val syncObservableController: SyncObservableController
) {

    /**
     * Makes each call to getPlanOffers or getPricePlanStatuses run its cache check, fetch and save
     * as one step. kotlinx Mutex is not reentrant, so code that holds it must not call either
     * method again.
     */
    private val lock = Mutex()

    /**
     * The cache key ignores accountNo and msisdn. A valid cached entry is returned whichever
     * account it was fetched for.
     */
    suspend fun getPlanOffers(accountNo: String, msisdn: String, cachePolicy: CachePolicy): PricePlanData = lock.withLock {
        val key = PLAN_OFFERS_CACHE_KEY
        val creator: suspend () -> PricePlanData = { fetchPlanOffers(accountNo, msisdn) }
        // Runs only after a save, so observers of PRICE_PLAN_OFFERS are not told about results
        // that were fetched but not stored.
        val onSaved: () -> Unit = { syncObservableController.notifyDataChangeObservers(DataType.PRICE_PLAN_OFFERS) }
        when (cachePolicy) {
            is CachePolicy.FromSource -> {
                val result = creator()
                // When the policy asks for no saving, the fresh result is returned but not stored,
                // and no observer is notified.
                if (cachePolicy.shouldSave()) {
                    // Memory and storage copies get one shared timestamp, so both expire at the
                    // same moment.
                    val date = DateTime()
                    if (cachePolicy.saveInStorage) {
                        cache.addToCache(key, result, date)
                    }
                    if (cachePolicy.saveInMemory) {
                        cache.saveInMemory(key, result, date)
                    }
                    onSaved()
                }
                result
            }
            is CachePolicy.UseCache -> {
                val memoryCache = cache.findInMemory(key)
                if (cache.isValidMemoryCache(memoryCache, cachePolicy)) {
                    // The memory value is cast to PricePlanData without a check, so only that type
                    // may be saved under this key.
                    return@withLock memoryCache!!.value as PricePlanData
                }
                // Only the first row for the key is used, and any other rows are ignored.
                val cached = cache.cacheDao.getByKey(key).firstOrNull()
                var result: PricePlanData? = null
                // Falls back to the source when the stored entry is missing, expired or unreadable
                var loadFromSource = true
                if (cached != null) {
                    // An expired row is deleted before the refetch, so the next lookup does not
                    // read it again even when the new result is not saved.
                    if (cache.isCacheExpired(cachePolicy, cached)) {
                        Timber.i("$key cache expired, loading...")
                        cache.cacheDao.deleteByKey(key)
                    } else {
                        try {
                            // Only JsonSyntaxException is caught here. For that error the row is
                            // deleted and loadFromSource stays true, while any other exception
                            // ends the call.
                            result = cache.gson.fromJson(cached.result, PricePlanData::class.java)
                            if (cachePolicy.saveInMemory) {
                                // The stored row's original date is kept rather than now. This way
                                // the memory copy expires together with the stored one instead of
                                // getting fresh life.
                                cache.saveInMemory(key, result!!, cached.date)
                            }
                            loadFromSource = false
                        } catch (e: JsonSyntaxException) {
                            Timber.w(e)
                            cache.cacheDao.deleteByKey(key)
                        }
                    }
                } else {
                    Timber.i("$key cache not found, loading...")
                }
                if (loadFromSource) {
                    // An exception from the API leaves the withLock block, which releases the
                    // mutex, and nothing is saved or notified.
                    result = creator()
                    if (cachePolicy.shouldSave()) {
                        val date = DateTime()
                        if (cachePolicy.saveInStorage) {
                            cache.addToCache(key, result, date)
                        }
                        if (cachePolicy.saveInMemory) {
                            cache.saveInMemory(key, result, date)
                        }
                        onSaved()
                    }
                }
                // By this point result comes from either the parsed row or the API call.
                result!!
            }
        }
    }

    /**
     * rxSingle starts a new coroutine for each subscription, on Dispatchers.Default unless told
     * otherwise. It emits the result, or the error thrown by getPlanOffers.
     */
    fun getPlanOffersSingle(accountNo: String, msisdn: String, cachePolicy: CachePolicy): Single<PricePlanData> {
        return rxSingle {
            getPlanOffers(accountNo, msisdn, cachePolicy)
        }
    }

    /**
     * This is the same flow as getPlanOffers, but under PRICE_PLAN_STATUSES_CACHE_KEY, and it
     * notifies SUBSCRIPTION_DATA. The key ignores accountNo and the phoneNumbers list, so one
     * entry serves any set of numbers.
     */
    suspend fun getPricePlanStatuses(
        accountNo: String,
        phoneNumbers: List<String>,
        cachePolicy: CachePolicy
    ): PricePlanStatusList = lock.withLock {
        val key = PRICE_PLAN_STATUSES_CACHE_KEY
        val creator: suspend () -> PricePlanStatusList = { fetchPricePlanStatuses(accountNo, phoneNumbers) }
        val onSaved: () -> Unit = { syncObservableController.notifyDataChangeObservers(DataType.SUBSCRIPTION_DATA) }
        when (cachePolicy) {
            is CachePolicy.FromSource -> {
                val result = creator()
                if (cachePolicy.shouldSave()) {
                    val date = DateTime()
                    if (cachePolicy.saveInStorage) {
                        cache.addToCache(key, result, date)
                    }
                    if (cachePolicy.saveInMemory) {
                        cache.saveInMemory(key, result, date)
                    }
                    onSaved()
                }
                result
            }
            is CachePolicy.UseCache -> {
                val memoryCache = cache.findInMemory(key)
                if (cache.isValidMemoryCache(memoryCache, cachePolicy)) {
                    return@withLock memoryCache!!.value as PricePlanStatusList
                }
                val cached = cache.cacheDao.getByKey(key).firstOrNull()
                var result: PricePlanStatusList? = null
                // Falls back to the source when the stored entry is missing, expired or unreadable
                var loadFromSource = true
                if (cached != null) {
                    if (cache.isCacheExpired(cachePolicy, cached)) {
                        Timber.i("$key cache expired, loading...")
                        cache.cacheDao.deleteByKey(key)
                    } else {
                        try {
                            // A row whose JSON cannot be parsed as PricePlanStatusList is deleted
                            // here, and the code falls through to the API.
                            result = cache.gson.fromJson(cached.result, PricePlanStatusList::class.java)
                            if (cachePolicy.saveInMemory) {
                                cache.saveInMemory(key, result!!, cached.date)
                            }
                            loadFromSource = false
                        } catch (e: JsonSyntaxException) {
                            Timber.w(e)
                            cache.cacheDao.deleteByKey(key)
                        }
                    }
                } else {
                    Timber.i("$key cache not found, loading...")
                }
                if (loadFromSource) {
                    result = creator()
                    if (cachePolicy.shouldSave()) {
                        val date = DateTime()
                        if (cachePolicy.saveInStorage) {
                            cache.addToCache(key, result, date)
                        }
                        if (cachePolicy.saveInMemory) {
                            cache.saveInMemory(key, result, date)
                        }
                        onSaved()
                    }
                }
                result!!
            }
        }
    }

    /**
     * This repeats the cache flow of getPricePlanStatuses, with fetchPricePlanStatusesSingle as
     * the source, and it does not take the mutex. It reads and writes the same key as the suspend
     * version, so a call here can overlap one running there.
     */
    fun getPricePlanStatusesSingle(
        accountNo: String,
        phoneNumbers: List<String>,
        cachePolicy: CachePolicy
    ): Single<PricePlanStatusList> {
        return rxSingle {
            val key = PRICE_PLAN_STATUSES_CACHE_KEY
            val creator: suspend () -> PricePlanStatusList = { fetchPricePlanStatusesSingle(accountNo, phoneNumbers) }
            val onSaved: () -> Unit = { syncObservableController.notifyDataChangeObservers(DataType.SUBSCRIPTION_DATA) }
            when (cachePolicy) {
                is CachePolicy.FromSource -> {
                    val result = creator()
                    if (cachePolicy.shouldSave()) {
                        val date = DateTime()
                        if (cachePolicy.saveInStorage) {
                            cache.addToCache(key, result, date)
                        }
                        if (cachePolicy.saveInMemory) {
                            cache.saveInMemory(key, result, date)
                        }
                        onSaved()
                    }
                    result
                }
                is CachePolicy.UseCache -> {
                    val memoryCache = cache.findInMemory(key)
                    if (cache.isValidMemoryCache(memoryCache, cachePolicy)) {
                        // return@rxSingle ends the coroutine early and emits the memory value as
                        // the Single's result.
                        return@rxSingle memoryCache!!.value as PricePlanStatusList
                    }
                    val cached = cache.cacheDao.getByKey(key).firstOrNull()
                    var result: PricePlanStatusList? = null
                    // Falls back to the source when the stored entry is missing, expired or unreadable
                    var loadFromSource = true
                    if (cached != null) {
                        if (cache.isCacheExpired(cachePolicy, cached)) {
                            Timber.i("$key cache expired, loading...")
                            cache.cacheDao.deleteByKey(key)
                        } else {
                            try {
                                result = cache.gson.fromJson(cached.result, PricePlanStatusList::class.java)
                                if (cachePolicy.saveInMemory) {
                                    cache.saveInMemory(key, result!!, cached.date)
                                }
                                loadFromSource = false
                            } catch (e: JsonSyntaxException) {
                                Timber.w(e)
                                cache.cacheDao.deleteByKey(key)
                            }
                        }
                    } else {
                        Timber.i("$key cache not found, loading...")
                    }
                    if (loadFromSource) {
                        // On this path each subscription that finds no usable cache entry makes
                        // its own API call.
                        result = creator()
                        if (cachePolicy.shouldSave()) {
                            val date = DateTime()
                            if (cachePolicy.saveInStorage) {
                                cache.addToCache(key, result, date)
                            }
                            if (cachePolicy.saveInMemory) {
                                cache.saveInMemory(key, result, date)
                            }
                            onSaved()
                        }
                    }
                    result!!
                }
            }
        }
    }

    /**
     * The offers come through getPlanOffersSingle, so the same cache policy and mutex apply.
     * NboPlanOffersFilter then turns them into the list that is emitted.
     */
    fun getNboPlanOffers(
        accountNo: String,
        msisdn: String,
        cachePolicy: CachePolicy
    ): Single<List<PricePlanDetails>> {
        return getPlanOffersSingle(accountNo, msisdn, cachePolicy).map { planOffers ->
            NboPlanOffersFilter(planOffers)
        }
    }

    fun orderPricePlan(
        accountNo: String,
        phoneNumber: String,
        pricePLanId: Int
    ): Completable {
        // This is the same request as in orderPricePlanSuspended. Neither order path changes the
        // cache or notifies observers, so cached offers and statuses stay as they were after an
        // order.
        val orderRequest = OrderPricePlanRequest(pricePLanId, true)
        return brandTierApi.orderPricePlanCompletable(accountNo, phoneNumber, orderRequest)
    }

    /**
     * Returns the externalId from the API response, which may be null. An exception from the API
     * propagates to the caller.
     */
    suspend fun orderPricePlanSuspended(accountNo: String, phoneNumber: String, pricePLanId: Int): String? {
        val orderRequest = OrderPricePlanRequest(pricePLanId, true)
        return brandTierApi.orderPricePlan(accountNo, phoneNumber, orderRequest).externalId
    }

    // Presale offers

    suspend fun getPresaleOffers(accountNo: String, msisdn: String, planId: String): PresaleOffers {
        return brandTierApi.getPresaleOffers(accountNo, msisdn, planId).toDomain()
    }

    companion object {
        /**
         * The keys are constant, so each data type has exactly one cache entry, shared by all
         * accounts and numbers.
         */
        const val PLAN_OFFERS_CACHE_KEY = "key_plan_offers"
        const val PRICE_PLAN_STATUSES_CACHE_KEY = "key_price_plan_statuses"
    }
}
