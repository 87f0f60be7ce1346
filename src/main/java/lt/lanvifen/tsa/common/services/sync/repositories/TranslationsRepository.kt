/*
 * Loads a two-level string map of translations for a language, either straight from the API or
 * through a memory-then-disk cache, and returns it as an RxJava Single. Each call runs its whole
 * lookup under one coroutine mutex, so concurrent requests are served one at a time and a later
 * caller can find what an earlier one saved. Data fetched from the API is stored in memory and/or
 * on disk as the cache policy allows, and then observers are told that translations changed.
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
import lt.lanvifen.tsa.common.services.sync.BrandTierApi
import lt.lanvifen.tsa.common.services.sync.SyncObservableController
import lt.lanvifen.tsa.common.storage.DataType
import org.joda.time.DateTime
import timber.log.Timber

class TranslationsRepository @Inject constructor(
    private val brandTierApi: BrandTierApi,
    private val cache: Tele2Cache,
    private val syncObservableController: SyncObservableController
) {

    /**
     * Held for the entire fetch, including the network call, so overlapping calls queue rather
     * than each hitting the API.
     */
    private val lock = Mutex()

    /**
     * The default policy keeps fetched results in memory only and never writes them to disk.
     */
    fun fetchTranslations(
        language: String,
        cachePolicy: CachePolicy = CachePolicy.UseCache(saveInMemory = true, saveInStorage = false)
    ): Single<Map<String, Map<String, String>>> {
        return rxSingle {
            lock.withLock {
                val key = TRANSLATIONS_CACHE_KEY

                // Local helper shared by both branches and called only on data fetched from the
                // API, never on cache hits, so observers are notified only when new source data
                // arrives.
                suspend fun Map<String, Map<String, String>>.save() {
                    if (cachePolicy.shouldSave()) {
                        val now = DateTime()
                        if (cachePolicy.saveInStorage) {
                            cache.addToCache(
                                key = key,
                                result = this,
                                date = now
                            )
                        }
                        if (cachePolicy.saveInMemory) {
                            cache.saveInMemory(key, this, now)
                        }
                        syncObservableController.notifyDataChangeObservers(
                            DataType.TRANSLATIONS
                        )
                    }
                }

                // FromSource skips every cache read but still saves the result according to the
                // policy's flags.
                when (cachePolicy) {
                    is CachePolicy.FromSource -> {
                        brandTierApi.fetchTranslations(language, TRANSLATIONS_ENV_KEY).also {
                            it.save()
                        }
                    }
                    is CachePolicy.UseCache -> {
                        // Try to get data from memory
                        val memoryResult = cache.findInMemory(key)
                        // The !! below relies on this check rejecting a missing entry.
                        if (cache.isValidMemoryCache(memoryResult, cachePolicy)) {
                            @Suppress("UNCHECKED_CAST")
                            return@withLock memoryResult!!.value as Map<String, Map<String, String>>
                        }

                        // Cache not found in memory. Starting cache search by key on disk
                        val cacheEntity = cache.cacheDao.getByKey(key).firstOrNull()
                        // A disk entry yields null when it is expired or when its JSON fails to
                        // parse; in both cases the row is deleted and the API is called below.
                        val result = if (cacheEntity != null) {
                            when {
                                cache.isCacheExpired(cachePolicy, cacheEntity) -> {
                                    Timber.i("$key cache expired, loading...")
                                    cache.cacheDao.deleteByKey(key)
                                    null
                                }
                                else -> {
                                    try {
                                        @Suppress("UNCHECKED_CAST")
                                        val data = cache.gson.fromJson(
                                            cacheEntity.result,
                                            Map::class.java
                                        ) as Map<String, Map<String, String>>
                                        if (cachePolicy.saveInMemory) {
                                            // Uses the row's stored date rather than now, so the
                                            // memory copy keeps the disk entry's age instead of
                                            // looking freshly loaded.
                                            cache.saveInMemory(key, data, cacheEntity.date)
                                        }
                                        data
                                    } catch (e: JsonSyntaxException) {
                                        Timber.w(e)
                                        cache.cacheDao.deleteByKey(key)
                                        null
                                    }
                                }
                            }
                        } else {
                            // Cache not found on disk
                            Timber.i("$key cache not found, loading...")
                            // This null, like the expired and unparseable cases, falls through to
                            // the API fetch, whose result is then saved.
                            null
                        }
                        // If data not found using cache policy, fetch from source
                        result ?: brandTierApi.fetchTranslations(language, TRANSLATIONS_ENV_KEY).also {
                            it.save()
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * One fixed key for every language, so each saved result replaces the one before it.
         */
        private const val TRANSLATIONS_CACHE_KEY = "key_translations_cache"
        /**
         * Sent with every API request regardless of language or policy.
         */
        private const val TRANSLATIONS_ENV_KEY = "app"
    }
}
