/*
 * Loads marketing messages for an account and number under a cache policy, and passes view
 * tracking and action submission to BrandTierApi. getMarketingMessages runs inside one mutex, so
 * concurrent loads never fetch or write the cache at the same time. A fetched response has its
 * messages sorted by priority. It is then saved to storage and/or memory as the policy asks, after
 * which MARKETING_MESSAGES observers are notified. Under UseCache, a valid memory entry is used
 * first, then a stored entry that is unexpired and parses, and otherwise a fresh fetch.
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
import lt.lanvifen.tsa.common.data_models.offers.MMDisplayType
import lt.lanvifen.tsa.common.data_models.offers.MMSubmitActionRequest
import lt.lanvifen.tsa.common.data_models.offers.MMTrackRequest
import lt.lanvifen.tsa.common.data_models.offers.MarketingMessagesResponse
import lt.lanvifen.tsa.common.services.sync.BrandTierApi
import lt.lanvifen.tsa.common.services.sync.SyncObservableController
import lt.lanvifen.tsa.common.storage.DataType
import org.joda.time.DateTime
import timber.log.Timber

@Singleton
class MarketingMessagesRepository @Inject constructor(
    private val brandTierApi: BrandTierApi,
    private val cache: Tele2Cache,
    private val syncObservableController: SyncObservableController
) {

    /**
     * Held across the whole load, network call included, so a second caller waits and can then
     * find the entry the first caller just saved.
     */
    private val lock = Mutex()

    fun getMarketingMessages(
        accountNo: String,
        msisdn: String,
        cachePolicy: CachePolicy
    ): Single<MarketingMessagesResponse> = rxSingle {
        lock.withLock {
            // One key is used for every account and number.
            val key = MARKETING_MESSAGES_CACHE_KEY
            // Sorting is ascending, so a priority 1 message comes before a priority 3 one. A null
            // list stays null.
            val fetch: suspend () -> MarketingMessagesResponse = {
                brandTierApi.getMarketingMessages(accountNo, msisdn, "Apps")
                    .let { response ->
                        response.copy(marketingMessages = response.marketingMessages?.sortedBy { it.priority })
                    }
            }
            val notifyChanged = { syncObservableController.notifyDataChangeObservers(DataType.MARKETING_MESSAGES) }

            // Loads from the API and stores the result where the policy asks for it
            suspend fun fetchAndSave(): MarketingMessagesResponse {
                val result = fetch()
                // Observers are told only when something was saved, so a FromSource policy that
                // saves nothing never notifies.
                if (cachePolicy.shouldSave()) {
                    val time = DateTime()
                    if (cachePolicy.saveInStorage) {
                        cache.addToCache(key, result, time)
                    }
                    if (cachePolicy.saveInMemory) {
                        cache.saveInMemory(key, result, time)
                    }
                    notifyChanged()
                }
                return result
            }

            when (cachePolicy) {
                is CachePolicy.FromSource -> fetchAndSave()
                is CachePolicy.UseCache -> {
                    val memoryCache = cache.findInMemory(key)
                    // The cast below relies on this key only ever holding a
                    // MarketingMessagesResponse in memory.
                    if (cache.isValidMemoryCache(memoryCache, cachePolicy)) {
                        memoryCache!!.value as MarketingMessagesResponse
                    } else {
                        val stored = cache.cacheDao.getByKey(key).firstOrNull()
                        val result = if (stored == null) {
                            Timber.i("$key cache not found, loading...")
                            fetchAndSave()
                        } else if (cache.isCacheExpired(cachePolicy, stored)) {
                            Timber.i("$key cache expired, loading...")
                            // The expired row is removed before refetching, so it does not linger
                            // when the policy saves nothing new.
                            cache.cacheDao.deleteByKey(key)
                            fetchAndSave()
                        } else {
                            try {
                                val parsed = cache.gson.fromJson(stored.result, MarketingMessagesResponse::class.java)
                                if (cachePolicy.saveInMemory) {
                                    // The stored date is kept rather than now, so the memory copy
                                    // ages from the original save.
                                    cache.saveInMemory(key, parsed!!, stored.date)
                                }
                                parsed
                            } catch (e: JsonSyntaxException) {
                                Timber.w(e)
                                // An unparsable row is dropped and replaced by a fresh fetch
                                // instead of failing the Single.
                                cache.cacheDao.deleteByKey(key)
                                fetchAndSave()
                            }
                        }
                        result!!
                    }
                }
            }
        }
    }

    fun markMMAsViewed(
        accountNo: String,
        msisdn: String,
        marketingMessageId: Int,
        displayType: MMDisplayType
    ): Completable {
        return brandTierApi.markMMAsViewed(
            accountNo,
            msisdn,
            MMTrackRequest(displayType, listOf(marketingMessageId))
        )
    }

    fun submitAction(
        accountNo: String,
        msisdn: String,
        marketingMessageId: Int
    ): Completable {
        // The language tag is fixed, whatever the device locale.
        val body = MMSubmitActionRequest(marketingMessageId, "lt-LT", true)
        return brandTierApi.submitAction(
            accountNo,
            msisdn,
            body
        )
    }

    companion object {
        const val MARKETING_MESSAGES_CACHE_KEY = "key_marketing_messages"
    }
}
