/*
 * A two-level cache that keeps Gson JSON rows through CacheDao and mirrors them in an in-memory
 * map. loadUsingCache picks a path from the policy: FromSource always runs the source, while
 * UseCache tries memory first, then the database row, and falls back to loadSource. loadSource
 * runs the source and saves the result under the current time to storage and/or memory, as the
 * policy allows. Removing or clearing entries acts on both levels.
 */
package lt.lanvifen.storage.cache

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import lt.lanvifen.storage.isValidCache
import org.joda.time.DateTime
import timber.log.Timber

class Tele2Cache(
    val gson: Gson,
    val cacheDao: CacheDao
) {

    /**
     * Mirrors caches stored in database.
     * Contains cached result and cache date by cache key.
     */
    private val memoryCache = mutableMapOf<String, MemoryCache>()

    /**
     * Reified T lets a stored JSON row be parsed back with T::class.java.
     */
    suspend inline fun <reified T : Any> loadUsingCache(
        key: String,
        cachePolicy: CachePolicy,
        noinline source: suspend () -> T,
        onSaveAction: () -> Unit = {}
    ): T { return when (cachePolicy) {
        is CachePolicy.FromSource  -> {
            loadSource(key, cachePolicy, source, onSaveAction)

        }

        is CachePolicy.UseCache -> {
            val cache = findInMemory(key)

            // A memory hit needs an entry that exists, has not expired and whose policy has
            // saveInMemory. Without all three, the lookup falls through to the database.
            if (isValidMemoryCache(cache, cachePolicy)) {
                return cache!!.value as T
            }

            // Only the first row returned for the key is used.
            val dbCache = cacheDao.getByKey(key).firstOrNull()

            when {
                dbCache == null -> {
                    Timber.i("$key cache not found, loading...")
                    loadSource(key, cachePolicy, source, onSaveAction)
                }

                // An expired row is deleted before the source is reloaded.
                isCacheExpired(cachePolicy, dbCache) -> {
                    Timber.i("$key cache expired, loading...")
                    cacheDao.deleteByKey(key)
                    loadSource(key, cachePolicy, source, onSaveAction)
                }

                else                                 -> {
                    try {
                        // Gson parses with the raw class, so the type arguments of a generic T are
                        // not available to it.
                        val result = gson.fromJson(dbCache.result, T::class.java)
                        if (cachePolicy.saveInMemory) {
                            // The memory entry takes the row's stored date, so its expiry counts
                            // from the original save and not from this read.
                            saveInMemory(key, result!!, dbCache.date)
                        }
                        result
                    } catch (e: JsonSyntaxException) {
                        Timber.w(e)
                        cacheDao.deleteByKey(key)
                        return loadSource(key, cachePolicy, source, onSaveAction)
                    }
                }
            }
        }
    } }

    fun isValidMemoryCache(memoryCache: MemoryCache?, cachePolicy: CachePolicy.UseCache): Boolean {
        return memoryCache != null
        && !isCacheExpired(cachePolicy, memoryCache)
        && cachePolicy.saveInMemory
    }

    fun findInMemory(key: String): MemoryCache? = memoryCache[key]

    fun saveInMemory(key: String, value: Any?, dateTime: DateTime) {
        memoryCache[key] = MemoryCache(dateTime, value)
    }

    /**
     * An entry can expire only when the policy expires(). Otherwise it is always treated as fresh.
     */
    fun isCacheExpired(cachePolicy: CachePolicy.UseCache, memoryCache: MemoryCache) =
        cachePolicy.expires() && !memoryCache.date.isValidCache(cachePolicy)

    fun isCacheExpired(cachePolicy: CachePolicy.UseCache, cache: Cache) =
        cachePolicy.expires() && !cache.date.isValidCache(cachePolicy)

    suspend inline fun <T : Any> loadSource(
        key: String,
        cachePolicy: CachePolicy,
        source: suspend () -> T,
        onSaveAction: () -> Unit
    ): T {
        val result = source()
        // shouldSave gates both save targets and onSaveAction. One timestamp is shared, so both
        // levels expire together.
        if (cachePolicy.shouldSave()) {
            val time = DateTime()
            if (cachePolicy.saveInStorage) {
                addToCache(key, result, time)
            }
            if (cachePolicy.saveInMemory) {
                saveInMemory(key, result, time)
            }
            onSaveAction()
        }
        return result
    }

    suspend fun addToCache(key: String, result: Any?, date: DateTime) {
        Timber.d("addToCache, key: %s", key)
        cacheDao.insertAll(Cache(key, gson.toJson(result), date))
    }

    suspend fun clearAll() {
        cacheDao.clearAll()
        clearMemory()
    }

    fun clearMemory() = memoryCache.clear()

    /**
     * Removes the key from memory and from the database.
     */
    suspend fun removeFromCache(key: String) {
        Timber.d("removeFromCache: %s", key)
        memoryCache.remove(key)
        cacheDao.deleteByKey(key)
    }

}
