/*
 * Loads the settings result either directly from the proxy API or through a two-level cache: an
 * in-memory entry first, then a stored entry. A mutex makes concurrent callers run one at a time.
 * Whenever data comes from the source, it is saved according to the policy's storage and memory
 * flags. When the policy's shouldSave() holds, observers of SETTINGS data changes are notified. A
 * stored entry that is expired or fails JSON parsing is deleted and fetched again, and a Single
 * wrapper exposes the same call to Rx callers.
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
import lt.lanvifen.tsa.common.data_models.settings.SettingsResult
import lt.lanvifen.tsa.common.services.sync.AuthorizedProxyApi
import lt.lanvifen.tsa.common.services.sync.SyncObservableController
import lt.lanvifen.tsa.common.storage.DataType
import org.joda.time.DateTime
import timber.log.Timber

/**
 * authorizedProxyApi is handed to the base repository rather than kept as a property here, and
 * loadFromSource reaches it through the base.
 */
class SettingsRepository @Inject constructor(
    authorizedProxyApi: AuthorizedProxyApi,
    private val cache: Tele2Cache,
    private val syncObservableController: SyncObservableController
) : BaseProxyRepository(authorizedProxyApi) {
    // Serializes settings fetches so only one load runs at a time.
    private val settingsLock = Mutex()

    /**
     * With the default policy nothing is written to storage, but an existing stored entry is still
     * read and, when fresh, copied into memory.
     */
    suspend fun fetchSettings(
        cachePolicy: CachePolicy = CachePolicy.UseCache(saveInMemory = true, saveInStorage = false)
    ): SettingsResult {
        // The lock is held across the network call. A second caller therefore waits, and under
        // UseCache it can then find the memory entry the first caller saved instead of fetching
        // again.
        settingsLock.withLock {
            val uniqueKey = SETTINGS_CACHE_KEY
            // Kept as a lambda so the network call only happens on the branches that need fresh
            // data.
            val loadFromSource: suspend () -> SettingsResult = { SettingsResult(authorizedProxyApi.getSettings()) }
            val notifyDataChanged = {
                syncObservableController.notifyDataChangeObservers(DataType.SETTINGS)
            }
            // Because withLock is inline, these returns leave fetchSettings directly, and the lock
            // is released on the way out.
            return when (cachePolicy) {
                is CachePolicy.FromSource -> {
                    val remoteResult = loadFromSource()
                    if (cachePolicy.shouldSave()) {
                        // One timestamp is shared by the stored and memory copies so both report
                        // the same age.
                        val currentDate = DateTime()
                        if (cachePolicy.saveInStorage) {
                            cache.addToCache(uniqueKey, remoteResult, currentDate)
                        }

                        if (cachePolicy.saveInMemory) {
                            cache.saveInMemory(uniqueKey, remoteResult, currentDate)
                        }

                        notifyDataChanged()
                    }
                    remoteResult
                }

                is CachePolicy.UseCache -> {
                    val memCache = cache.findInMemory(uniqueKey)
                    if (cache.isValidMemoryCache(memCache, cachePolicy)) {
                        // The !! and cast assume that a valid memory entry exists under this key
                        // and holds a SettingsResult.
                        return memCache!!.value as SettingsResult
                    }
                    val cacheDao = cache.cacheDao
                    // If several rows share the key, only the first is used; with no rows the
                    // result is null and the not-found branch fetches from source.
                    val entityCached = cacheDao.getByKey(uniqueKey).firstOrNull()

                    if (entityCached != null) { // cache found
                        if (cache.isCacheExpired(cachePolicy, entityCached)) {
                            Timber.i("$uniqueKey cache expired, loading...")
                            // The stale row is deleted before reloading, so when the policy saves
                            // nothing afterwards, storage is left without the expired entry.
                            cacheDao.deleteByKey(uniqueKey)
                            val remoteResult = loadFromSource()
                            if (cachePolicy.shouldSave()) {
                                val currentDate = DateTime()
                                if (cachePolicy.saveInStorage) {
                                    cache.addToCache(uniqueKey, remoteResult, currentDate)
                                }

                                if (cachePolicy.saveInMemory) {
                                    cache.saveInMemory(uniqueKey, remoteResult, currentDate)
                                }

                                notifyDataChanged()
                            }
                            remoteResult
                        } else {
                            try {
                                val cached =
                                    cache.gson.fromJson(entityCached.result, SettingsResult::class.java)
                                if (cachePolicy.saveInMemory) {
                                    // The memory copy keeps the stored entry's original date
                                    // rather than now, so its age keeps counting from when the
                                    // data was first saved.
                                    cache.saveInMemory(uniqueKey, cached!!, entityCached.date)
                                }
                                cached!!
                            } catch (e: JsonSyntaxException) {
                                Timber.w(e)
                                cacheDao.deleteByKey(uniqueKey)
                                val remoteResult = loadFromSource()
                                if (cachePolicy.shouldSave()) {
                                    val currentDate = DateTime()
                                    if (cachePolicy.saveInStorage) {
                                        cache.addToCache(uniqueKey, remoteResult, currentDate)
                                    }
                                    if (cachePolicy.saveInMemory) {
                                        cache.saveInMemory(uniqueKey, remoteResult, currentDate)
                                    }

                                    notifyDataChanged()
                                }
                                remoteResult
                            }
                        }
                    } else {
                        Timber.i("$uniqueKey cache not found, loading...")
                        val remoteResult = loadFromSource()
                        if (cachePolicy.shouldSave()) {
                            val currentDate = DateTime()
                            if (cachePolicy.saveInStorage) {
                                cache.addToCache(uniqueKey, remoteResult, currentDate)
                            }

                            if (cachePolicy.saveInMemory) {
                                cache.saveInMemory(uniqueKey, remoteResult, currentDate)
                            }

                            notifyDataChanged()
                        }
                        remoteResult
                    }
                }
            }
        }
    }

    fun fetchSettingsSingle(
        cachePolicy: CachePolicy = CachePolicy.UseCache(saveInMemory = true, saveInStorage = false)
    ) : Single<SettingsResult> {
        // Each subscription starts its own fetch, which still queues on the same lock as direct
        // callers.
        return rxSingle { fetchSettings(cachePolicy) }
    }

    companion object {
        /**
         * The same key names both the memory entry and the stored row, so one fetch can fill and
         * read either.
         */
        const val SETTINGS_CACHE_KEY = "key_settings"
    }

}
