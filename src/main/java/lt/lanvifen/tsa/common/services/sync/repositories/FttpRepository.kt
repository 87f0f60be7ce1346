/*
 * Loads the FTTP price plan statuses for an account and its phone numbers as an RxJava Single.
 * Depending on the cache policy, it first checks the in-memory cache, then the stored cache, and
 * otherwise calls the API. A mutex runs one call at a time, so concurrent callers never fetch or
 * write the cache together. Newly fetched results are saved as the policy asks, and FTTP_PLAN
 * observers are notified.
 */
package lt.lanvifen.tsa.common.services.sync.repositories

import com.google.gson.JsonSyntaxException
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import lt.lanvifen.storage.cache.CachePolicy
import lt.lanvifen.storage.cache.Tele2Cache
import lt.lanvifen.tsa.common.data_models.price_plan.PricePlanStatusList
import lt.lanvifen.tsa.common.services.sync.BrandTierApi
import lt.lanvifen.tsa.common.services.sync.SyncObservableController
import lt.lanvifen.tsa.common.storage.DataType
import org.joda.time.DateTime
import timber.log.Timber

class FttpRepository @Inject constructor(
    private val brandTierApi: BrandTierApi,
    private val cache: Tele2Cache,
    private val syncObservableController: SyncObservableController
) {

    /**
     * The lock is held for the whole lookup, so a waiting caller can find the cache already filled
     * by the caller before it.
     */
    private val fttpLock = Mutex()

    /**
     * By default it reads from the cache and saves fresh results in memory only.
     */
    fun fetchFTTPPlan(
        accountNo: String,
        phoneNumbers: List<String>,
        cachePolicy: CachePolicy = CachePolicy.UseCache(saveInMemory = true, saveInStorage = false)
    ): Single<PricePlanStatusList> = rxSingle {
        fttpLock.withLock {
            suspend fun fetch() = PricePlanStatusList(brandTierApi.getFTTPPricePlans(accountNo, phoneNumbers))

            val fttpPlan = when (cachePolicy) {
                is CachePolicy.FromSource -> fetch()

                is CachePolicy.UseCache -> {
                    val memoryCache = cache.findInMemory(FTTP_PLAN_CACHE_KEY)
                    if (cache.isValidMemoryCache(memoryCache, cachePolicy)) {
                        // Cache hits return straight from withLock, which skips the save and
                        // notify block below.
                        return@withLock memoryCache!!.value as PricePlanStatusList
                    }

                    val cacheEntry = cache.cacheDao.getByKey(FTTP_PLAN_CACHE_KEY).firstOrNull()

                    if (cacheEntry == null) {
                        Timber.i("$FTTP_PLAN_CACHE_KEY cache not found, loading...")
                    } else {
                        val isExpired = cache.isCacheExpired(cachePolicy, cacheEntry)

                        if (isExpired) {
                            Timber.i("$FTTP_PLAN_CACHE_KEY cache expired, loading...")
                            // Expired stored entries are deleted before falling through to fetch()
                            // below.
                            cache.cacheDao.deleteByKey(FTTP_PLAN_CACHE_KEY)
                        } else {
                            try {
                                val result = cache.gson.fromJson(cacheEntry.result, PricePlanStatusList::class.java)

                                if (cachePolicy.saveInMemory) {
                                    // The memory copy keeps the stored entry's original date, not
                                    // the current time.
                                    cache.saveInMemory(FTTP_PLAN_CACHE_KEY, result!!, cacheEntry.date)
                                }

                                return@withLock result!!
                            } catch (e: JsonSyntaxException) {
                                Timber.w(e)
                                // An entry that cannot be parsed is deleted, and the code then
                                // falls through to a fresh fetch.
                                cache.cacheDao.deleteByKey(FTTP_PLAN_CACHE_KEY)
                            }
                        }
                    }

                    fetch()
                }
            }

            if (cachePolicy.shouldSave()) {
                // Storage and memory get the same timestamp.
                val now = DateTime()

                if (cachePolicy.saveInStorage) {
                    cache.addToCache(FTTP_PLAN_CACHE_KEY, fttpPlan, now)
                }

                if (cachePolicy.saveInMemory) {
                    cache.saveInMemory(FTTP_PLAN_CACHE_KEY, fttpPlan, now)
                }

                // Observers hear only about results that were saved somewhere.
                syncObservableController.notifyDataChangeObservers(DataType.FTTP_PLAN)
            }

            fttpPlan
        }
    }

    companion object {
        /**
         * One key is shared by every call, whatever accountNo and phoneNumbers are passed.
         */
        const val FTTP_PLAN_CACHE_KEY = "key_fttp_plan"
    }
}
