/*
 * Loads bucket balances for an account and number, serving them from an in-memory cache, a
 * persisted cache row or the remote API, depending on the given CachePolicy. Every path that
 * fetches from the API goes through finish, which stores the result under one shared key and
 * notifies data-change observers. Values read from a cache are returned without calling finish.
 * fetch turns the raw response body into a BucketBalancesDataHolder, trying the legacy format
 * first and then the newer one. getBucketBalancesSingle wraps the suspend call for RxJava callers.
 */
package lt.lanvifen.tsa.common.services.sync.repositories

import com.google.gson.JsonSyntaxException
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.rx2.rxSingle
import lt.lanvifen.storage.cache.CachePolicy
import lt.lanvifen.storage.cache.Tele2Cache
import lt.lanvifen.tsa.common.data_models.bucket.BucketBalanceData
import lt.lanvifen.tsa.common.data_models.bucket.BucketBalancesDataHolder
import lt.lanvifen.tsa.common.data_models.bucket.NewBucketBalanceData
import lt.lanvifen.tsa.common.services.sync.BrandTierApi
import lt.lanvifen.tsa.common.services.sync.SyncObservableController
import lt.lanvifen.tsa.common.storage.DataType
import lt.lanvifen.tsa.common.utils.Utils
import org.joda.time.DateTime
import timber.log.Timber

@Singleton
class BucketBalancesRepository @Inject constructor(
    private val brandTierApi: BrandTierApi,
    private val cache: Tele2Cache,
    private val syncObservableController: SyncObservableController
) {

    /**
     * FromSource always fetches. UseCache checks memory first, then the persisted row, and fetches
     * only when the row is missing, expired or unreadable.
     */
    suspend fun getBucketBalances(
        accountNo: String, msisdn: String, cachePolicy: CachePolicy
    ): BucketBalancesDataHolder = when (cachePolicy) {
        is CachePolicy.FromSource -> finish(cachePolicy, fetch(accountNo, msisdn))
        is CachePolicy.UseCache -> {
            val memoryCache = cache.findInMemory(BUCKET_BALANCES_KEY)
            if (cache.isValidMemoryCache(memoryCache, cachePolicy)) {
                memoryCache!!.value as BucketBalancesDataHolder
            } else {
                val persistedCache = cache.cacheDao.getByKey(BUCKET_BALANCES_KEY).firstOrNull() ?: run {
                    Timber.i("$BUCKET_BALANCES_KEY cache not found, loading...")
                    // This return leaves the whole function with the fetched result, skipping the
                    // expiry and parse checks below.
                    return finish(cachePolicy, fetch(accountNo, msisdn))
                }
                if (cache.isCacheExpired(cachePolicy, persistedCache)) {
                    Timber.i("$BUCKET_BALANCES_KEY cache expired, loading...")
                    // The stale row is removed before fetching. finish writes a new one only if
                    // the policy has saveInStorage.
                    cache.cacheDao.deleteByKey(BUCKET_BALANCES_KEY)
                    finish(cachePolicy, fetch(accountNo, msisdn))
                } else {
                    try {
                        BucketBalancesDataHolder::class.java.let {
                            // A result parsed from storage is put back into memory with the row's
                            // original date, not the current time, so its age is kept.
                            cache.gson.fromJson(persistedCache.result, it).also { balances ->
                                if (cachePolicy.saveInMemory) {
                                    cache.saveInMemory(BUCKET_BALANCES_KEY, balances, persistedCache.date)
                                }
                            }
                        }
                    } catch (e: JsonSyntaxException) {
                        Timber.w(e)
                        // Stored JSON that will not parse is deleted so it is not read again, and
                        // the data is fetched instead.
                        cache.cacheDao.deleteByKey(BUCKET_BALANCES_KEY)
                        finish(cachePolicy, fetch(accountNo, msisdn))
                    }
                }
            }
        }
    }

    fun getBucketBalancesSingle(
        accountNo: String, msisdn: String, cachePolicy: CachePolicy
    ): Single<BucketBalancesDataHolder> {
        // rxSingle runs the suspend lookup when the Single is subscribed, and passes on its result
        // or exception.
        return rxSingle { getBucketBalances(accountNo, msisdn, cachePolicy) }
    }

    private suspend fun finish(
        policy: CachePolicy, result: BucketBalancesDataHolder
    ): BucketBalancesDataHolder {
        // When shouldSave is false, nothing is cached and observers are not notified.
        if (policy.shouldSave()) {
            // One timestamp is shared by the storage and memory entries.
            val now = DateTime()
            if (policy.saveInStorage) {
                cache.addToCache(BUCKET_BALANCES_KEY, result, now)
            }
            if (policy.saveInMemory) {
                cache.saveInMemory(BUCKET_BALANCES_KEY, result, now)
            }
            syncObservableController.notifyDataChangeObservers(DataType.BUCKET_BALANCES)
        }
        return result
    }

    private suspend fun fetch(accountNo: String, msisdn: String): BucketBalancesDataHolder {
        val bucketBalances = brandTierApi.getBucketCategorizedBalances(accountNo, msisdn).string()
        val gson = Utils.getGson()
        // The response may come in the legacy or in the newer format
        return try {
            // Only JsonSyntaxException moves on to the newer format. Any other exception from
            // parsing or validate() reaches the caller.
            val bucketBalanceData = gson.fromJson(bucketBalances, BucketBalanceData::class.java)
            bucketBalanceData.dataBucket.forEach { it.validate() }
            bucketBalanceData.smsBucket.forEach { it.validate() }
            bucketBalanceData.voiceBucket.forEach { it.validate() }
            BucketBalancesDataHolder(bucketBalanceData)
        } catch (e: JsonSyntaxException) {
            try {
                val newBucketBalanceData =
                    gson.fromJson(bucketBalances, NewBucketBalanceData::class.java)
                // When the newer format parses, the legacy part of the holder is null.
                BucketBalancesDataHolder(null, newBucketBalanceData)
            } catch (e: JsonSyntaxException) {
                Timber.e("Failed to parse JSON in buckets: $e")
                // When neither format parses, the caller gets empty data instead of an error, and
                // finish still caches it and notifies observers.
                BucketBalancesDataHolder(BucketBalanceData.asEmpty(), NewBucketBalanceData.asEmpty())
            }
        }
    }

    companion object {

        const val BUCKET_BALANCES_KEY = "key_buckets_balances"
    }
}
