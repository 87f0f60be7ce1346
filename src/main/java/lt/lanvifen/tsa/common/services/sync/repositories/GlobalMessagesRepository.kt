/*
 * Returns global messages for an account and msisdn, trying an in-memory cache entry first, then a
 * stored JSON entry, and only then the brand tier API. The cache policy picks which path runs and
 * whether a freshly loaded result is written back to storage, memory or both. Every call reads and
 * writes the same key, whatever accountNo and msisdn are.
 */
package lt.lanvifen.tsa.common.services.sync.repositories

import com.google.gson.JsonSyntaxException
import javax.inject.Inject
import lt.lanvifen.storage.cache.CachePolicy
import lt.lanvifen.storage.cache.Tele2Cache
import lt.lanvifen.tsa.common.data_models.global_messages.GlobalMessagesResponse
import lt.lanvifen.tsa.common.services.sync.BrandTierApi
import org.joda.time.DateTime
import org.joda.time.Duration
import timber.log.Timber

class GlobalMessagesRepository @Inject constructor(
  private val brandTierApi: BrandTierApi,
  private val cache: Tele2Cache
) {

  suspend fun getGlobalMessages(
    accountNo: String,
    msisdn: String,
    cachePolicy: CachePolicy = CachePolicy.UseCache(Duration.standardMinutes(15))
  ): GlobalMessagesResponse {
    val key = GLOBAL_MESSAGES_CACHE_KEY

    // Stores a freshly loaded result according to the policy's storage and memory flags.
    suspend fun save(result: GlobalMessagesResponse): GlobalMessagesResponse {
      if (!cachePolicy.shouldSave()) return result
      val time = DateTime()
      if (cachePolicy.saveInStorage) {
        cache.addToCache(key, result, time)
      }
      if (cachePolicy.saveInMemory) {
        cache.saveInMemory(key, result, time)
      }
      return result
    }

    suspend fun loadFromSource(): GlobalMessagesResponse =
      save(brandTierApi.getGlobalMessages(accountNo, msisdn))

    return when (cachePolicy) {
      is CachePolicy.FromSource -> loadFromSource()
      is CachePolicy.UseCache -> {
        val memoryCache = cache.findInMemory(key)
        // A valid memory hit returns at once, without querying stored entries.
        if (cache.isValidMemoryCache(memoryCache, cachePolicy)) {
          return memoryCache!!.value as GlobalMessagesResponse
        }
        val storedCache = cache.cacheDao.getByKey(key).firstOrNull()
        if (storedCache == null) {
          Timber.i("$key cache not found, loading...")
          return loadFromSource()
        }
        if (!cache.isCacheExpired(cachePolicy, storedCache)) {
          try {
            val parsed: GlobalMessagesResponse =
              cache.gson.fromJson(storedCache.result, GlobalMessagesResponse::class.java)
            if (cachePolicy.saveInMemory) {
              // The stored entry's original date is reused, so the memory copy ages from when it
              // was first saved, not from now.
              cache.saveInMemory(key, parsed, storedCache.date)
            }
            return parsed
          } catch (e: JsonSyntaxException) {
            Timber.w(e)
            // Unparseable stored JSON is deleted so the next call doesn't hit it again, then data
            // is reloaded.
            cache.cacheDao.deleteByKey(key)
            return loadFromSource()
          }
        }
        Timber.i("$key cache expired, loading...")
        // The expired entry is removed before the API call, so it is gone even if that call
        // throws.
        cache.cacheDao.deleteByKey(key)
        loadFromSource()
      }
    }
  }

  companion object {
    const val GLOBAL_MESSAGES_CACHE_KEY = "__key_global_messages__"
  }
}
