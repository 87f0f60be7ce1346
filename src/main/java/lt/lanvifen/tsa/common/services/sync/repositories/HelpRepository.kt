/*
 * Gets the chatbot token either straight from the API or through a two-level cache, in memory
 * first and then in stored rows, as chosen by the CachePolicy passed in. A local loader calls the
 * API and writes the token to storage, memory or both, as the policy's flags allow. The cache
 * branch falls back to that loader whenever nothing usable is cached. A stored row that has
 * expired or can't be parsed is deleted before reloading.
 */
package lt.lanvifen.tsa.common.services.sync.repositories

import com.google.gson.JsonSyntaxException
import javax.inject.Inject
import javax.inject.Singleton
import lt.lanvifen.storage.cache.Tele2Cache
import lt.lanvifen.storage.cache.CachePolicy
import lt.lanvifen.tsa.common.services.sync.BrandTierApi
import org.joda.time.DateTime
import timber.log.Timber

@Singleton
class HelpRepository @Inject constructor(
    private val api: BrandTierApi,
    private val cache: Tele2Cache
) {

    companion object {
        const val CHATBOT_TOKEN_CACHE_KEY = "__key_chatbot_token__"
    }

    suspend fun getChatbotToken(
        cachePolicy: CachePolicy = CachePolicy.FromSource()
    ): String {
        val key = CHATBOT_TOKEN_CACHE_KEY

        // Loads the token from the API and stores it as the policy requires
        suspend fun loadAndSave(): String {
            val result = api.getChatbotToken().token
            if (cachePolicy.shouldSave()) {
                // One timestamp serves both stores, so the memory copy and the stored copy age
                // alike.
                val date = DateTime()
                if (cachePolicy.saveInStorage) {
                    cache.addToCache(key, result, date)
                }
                if (cachePolicy.saveInMemory) {
                    cache.saveInMemory(key, result, date)
                }
            }
            return result
        }

        // With the default FromSource policy the API is always called and the cache is never read.
        return when (cachePolicy) {
            is CachePolicy.FromSource -> loadAndSave()
            is CachePolicy.UseCache -> {
                val memoryCache = cache.findInMemory(key)
                if (cache.isValidMemoryCache(memoryCache, cachePolicy)) {
                    return memoryCache!!.value as String
                }
                val stored = cache.cacheDao.getByKey(key).firstOrNull()
                if (stored == null) {
                    Timber.i("$key cache not found, loading...")
                    return loadAndSave()
                }
                if (!cache.isCacheExpired(cachePolicy, stored)) {
                    try {
                        // Stored rows hold JSON text, so a corrupt row throws here and is handled
                        // below.
                        val token: String = cache.gson.fromJson(stored.result, String::class.java)
                        if (cachePolicy.saveInMemory) {
                            // Reuses the row's original date so the memory copy expires no later
                            // than the stored one.
                            cache.saveInMemory(key, token, stored.date)
                        }
                        return token
                    } catch (e: JsonSyntaxException) {
                        Timber.w(e)
                        cache.cacheDao.deleteByKey(key)
                        return loadAndSave()
                    }
                }
                Timber.i("$key cache expired, loading...")
                // The expired row is removed first, and loadAndSave writes it back only if the
                // policy saves to storage.
                cache.cacheDao.deleteByKey(key)
                loadAndSave()
            }
        }
    }

}
