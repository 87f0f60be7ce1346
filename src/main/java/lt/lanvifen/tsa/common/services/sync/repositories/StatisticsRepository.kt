/*
 * Provides statistics for an account and number as an RxJava Single, choosing between a network
 * call and a two-level cache according to the given cache policy. Each call runs in a coroutine
 * started by rxSingle and holds one mutex, so cache checks and loads never interleave. A UseCache
 * policy looks in memory first, then in stored rows, and falls back to the API when it finds
 * nothing usable. Fresh results are saved, and observers of the statistics data type are told.
 * Exceptions thrown along the way reach subscribers as the Single's error.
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
import lt.lanvifen.tsa.common.data_models.statistics.StatisticsData
import lt.lanvifen.tsa.common.services.sync.BrandTierApi
import lt.lanvifen.tsa.common.services.sync.SyncObservableController
import lt.lanvifen.tsa.common.storage.DataType
import org.joda.time.DateTime
import timber.log.Timber

class StatisticsRepository @Inject constructor(
    private val brandTierApi: BrandTierApi,
    private val cache: Tele2Cache,
    private val syncObservableController: SyncObservableController
) {
    private val statisticsLock = Mutex()

    fun getStatistics(
        accountNo: String,
        msisdn: String,
        cachePolicy: CachePolicy
    ): Single<StatisticsData> = rxSingle {
        // The lock spans the whole lookup and load, so a second caller waits and can then find the
        // entry the first one saved.
        statisticsLock.withLock {
            val cacheKey = STATISTICS_CACHE_KEY

            // Loads from the API and stores the result as the cache policy asks
            suspend fun loadAndSave(): StatisticsData {
                val data = brandTierApi.getStatistics(accountNo, msisdn)
                if (cachePolicy.shouldSave()) {
                    // One timestamp is taken so the storage and memory copies record the same save
                    // time.
                    val time = DateTime()
                    if (cachePolicy.saveInStorage) {
                        cache.addToCache(cacheKey, data, time)
                    }
                    if (cachePolicy.saveInMemory) {
                        cache.saveInMemory(cacheKey, data, time)
                    }
                    // Observers hear of a change only when something was saved; a policy that
                    // saves nothing loads silently.
                    syncObservableController.notifyDataChangeObservers(DataType.STATISTICS)
                }
                return data
            }

            when (cachePolicy) {
                is CachePolicy.FromSource -> loadAndSave()
                is CachePolicy.UseCache -> {
                    val memoryCache = cache.findInMemory(cacheKey)
                    if (cache.isValidMemoryCache(memoryCache, cachePolicy)) {
                        // A valid memory entry ends the call at once, skipping storage and the
                        // API.
                        return@withLock memoryCache!!.value as StatisticsData
                    }
                    // Only the first stored row for the key is used.
                    val storedCache = cache.cacheDao.getByKey(cacheKey).firstOrNull()
                    val data: StatisticsData? = if (storedCache == null) {
                        Timber.i("$cacheKey cache not found, loading...")
                        loadAndSave()
                    } else if (cache.isCacheExpired(cachePolicy, storedCache)) {
                        Timber.i("$cacheKey cache expired, loading...")
                        // The expired row is removed before reloading, so a failed load leaves no
                        // stale row behind.
                        cache.cacheDao.deleteByKey(cacheKey)
                        loadAndSave()
                    } else {
                        try {
                            cache.gson.fromJson(storedCache.result, StatisticsData::class.java).also {
                                if (cachePolicy.saveInMemory) {
                                    // The memory copy keeps the stored row's date rather than the
                                    // current time, so its age still counts from the original
                                    // save.
                                    cache.saveInMemory(cacheKey, it!!, storedCache.date)
                                }
                            }
                        } catch (e: JsonSyntaxException) {
                            Timber.w(e)
                            // A row whose JSON cannot be parsed is deleted and replaced by a fresh
                            // load.
                            cache.cacheDao.deleteByKey(cacheKey)
                            loadAndSave()
                        }
                    }
                    data!!
                }
            }
        }
    }

    companion object {

        const val STATISTICS_CACHE_KEY = "key_statistics"
    }
}
