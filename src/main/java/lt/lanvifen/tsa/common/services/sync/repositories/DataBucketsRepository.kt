/*
 * Loads a subscriber's data buckets and active data buckets, and orders or cancels a bucket
 * through the remote API. The two fetch methods read from an in-memory copy, then a stored JSON
 * copy, then the API, or go straight to the API, depending on the CachePolicy passed in. Each
 * fresh API result can be saved to storage and memory and triggers a change notification for its
 * DataType. Fetch failures are returned as OperationResult from networkHandler.safeApiCallModel
 * rather than thrown. The Single-returning wrappers bridge these suspend functions to RxJava
 * callers, and only the legacy data-bucket wrapper runs its calls one at a time under a shared
 * mutex.
 */
package lt.lanvifen.tsa.common.services.sync.repositories

import com.google.gson.JsonSyntaxException
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import lt.lanvifen.storage.cache.CachePolicy
import lt.lanvifen.storage.cache.Tele2Cache
import lt.lanvifen.tsa.common.data_models.bucket.ActiveDataBucketsResponse
import lt.lanvifen.tsa.common.data_models.bucket.DataBucket
import lt.lanvifen.tsa.common.data_models.bucket.DataBucketData
import lt.lanvifen.tsa.common.network.NetworkHandler
import lt.lanvifen.tsa.common.network.OperationResult
import lt.lanvifen.tsa.common.services.sync.BrandTierApi
import lt.lanvifen.tsa.common.services.sync.SyncObservableController
import lt.lanvifen.tsa.common.storage.DataType
import org.joda.time.DateTime
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a singleton, so the one mutex below is shared by every caller of getDataBucketsSingle
 * in the same injection graph.
 */
@Singleton
class DataBucketsRepository @Inject constructor(
    private val brandTierApi: BrandTierApi,
    private val cache: Tele2Cache,
    private val networkHandler: NetworkHandler,
    private val syncObservableController: SyncObservableController
) {

    /**
     * Taken only by getDataBucketsSingle; direct calls to getDataBuckets or to the active-bucket
     * methods do not take it and may run at the same time.
     */
    private val mutex = Mutex()

    @Deprecated("Legacy, used for data sync")
    fun getDataBucketsSingle(
        accountNo: String,
        msisdn: String,
        cachePolicy: CachePolicy
    ): Single<DataBucketData> = rxSingle {
        // The lock is held for the whole fetch, so a second legacy call waits. If the first call
        // saved the result to memory, a second call with a UseCache policy can then be answered
        // from memory instead of calling the API.
        mutex.withLock {
            var result: DataBucketData? = null
            val dataBucketsResult = getDataBuckets(accountNo, msisdn, cachePolicy)

            // result stays null unless the onSuccess block runs with a non-null payload, so an
            // error result never reaches the Single's error path.
            dataBucketsResult.onSuccess { result = it }
            // Any failed or null fetch becomes DataBucketData.asEmpty(), so subscribers always get
            // a value.
            result ?: DataBucketData.asEmpty()
        }
    }

    suspend fun getDataBuckets(
        accountNo: String,
        msisdn: String,
        cachePolicy: CachePolicy
    ): OperationResult<DataBucketData?> {
        // The labelled return@safeApiCallModel statements below return a value from this lambda,
        // not from getDataBuckets, so the handler still wraps every path into an OperationResult.
        return networkHandler.safeApiCallModel {
            val key = DATA_BUCKETS_CACHE_KEY

            when (cachePolicy) {
                is CachePolicy.UseCache -> {

                    // Memory is checked before storage. The !! relies on isValidMemoryCache
                    // accepting only a non-null entry, and the cast assumes only DataBucketData is
                    // ever saved under this key.
                    val cacheFromMemory = cache.findInMemory(key)
                    if (cache.isValidMemoryCache(cacheFromMemory, cachePolicy)) {
                        return@safeApiCallModel cacheFromMemory!!.value as DataBucketData
                    }

                    // Only the first stored row for the key is considered.
                    val cacheFromStorage = cache.cacheDao.getByKey(key).firstOrNull()

                    // With no stored row, the API is called. The result is saved only to the
                    // stores that the policy flags enable.
                    if (cacheFromStorage == null) {
                        Timber.i("$DATA_BUCKETS_CACHE_KEY cache not found, loading...")
                        val result = brandTierApi.getDataBuckets(accountNo, msisdn)
                        if (cachePolicy.shouldSave()) {
                            // Storage and memory get the same timestamp, so both copies age
                            // together.
                            val now = DateTime()
                            if (cachePolicy.saveInStorage)
                                cache.addToCache(key, result, now)
                            if (cachePolicy.saveInMemory)
                                cache.saveInMemory(key, result, now)

                            // Observers are notified only when the policy saves, because this call
                            // sits inside the shouldSave block.
                            syncObservableController.notifyDataChangeObservers(DataType.DATA_BUCKETS)
                        }
                        return@safeApiCallModel result
                    }
                    // A stored row that has not expired is parsed and returned. An expired row is
                    // deleted and reloaded from the API.
                    return@safeApiCallModel if (!cache.isCacheExpired(
                            cachePolicy,
                            cacheFromStorage
                        )
                    ) {
                        try {
                            val cachedResult =
                                cache.gson.fromJson(cacheFromStorage.result, DataBucketData::class.java)
                            // The parsed copy goes into memory with its original stored date, not
                            // the current time. For example, a row stored at 10:00 and read at
                            // 10:30 is still dated 10:00 in memory. No notification is sent
                            // because the data has not changed.
                            if (cachePolicy.saveInMemory)
                                cache.saveInMemory(key, cachedResult, cacheFromStorage.date)
                            cachedResult
                        } catch (e: JsonSyntaxException) {

                            Timber.w(e)
                            // A row that cannot be parsed is deleted before the refetch. If the
                            // policy saves nothing, the bad row is therefore gone, and later calls
                            // go to the API instead of failing to parse again.
                            cache.cacheDao.deleteByKey(key)
                            val result = brandTierApi.getDataBuckets(accountNo, msisdn)
                            if (cachePolicy.shouldSave()) {
                                val now = DateTime()
                                if (cachePolicy.saveInStorage)
                                    cache.addToCache(key, result, now)
                                if (cachePolicy.saveInMemory)
                                    cache.saveInMemory(key, result, now)

                                syncObservableController.notifyDataChangeObservers(DataType.DATA_BUCKETS)
                            }
                            result
                        }
                    } else {
                        Timber.i("$DATA_BUCKETS_CACHE_KEY cache expired, loading...")
                        // Deleting first means that under a policy that saves nothing, no stored
                        // row remains, so each later UseCache call loads from the API again.
                        cache.cacheDao.deleteByKey(key)
                        val result = brandTierApi.getDataBuckets(accountNo, msisdn)
                        if (cachePolicy.shouldSave()) {
                            val now = DateTime()
                            if (cachePolicy.saveInStorage)
                                cache.addToCache(key, result, now)
                            if (cachePolicy.saveInMemory)
                                cache.saveInMemory(key, result, now)

                            syncObservableController.notifyDataChangeObservers(DataType.DATA_BUCKETS)
                        }
                        result
                    }
                }
                is CachePolicy.FromSource -> {
                    // FromSource never reads either cache, but it can still write to both and
                    // notify observers, which refreshes what later UseCache calls will see.
                    val result = brandTierApi.getDataBuckets(accountNo, msisdn)
                    if (cachePolicy.shouldSave()) {
                        val now = DateTime()
                        if (cachePolicy.saveInStorage)
                            cache.addToCache(key, result, now)
                        if (cachePolicy.saveInMemory)
                            cache.saveInMemory(key, result, now)

                        syncObservableController.notifyDataChangeObservers(DataType.DATA_BUCKETS)
                    }
                    return@safeApiCallModel result
                }
            }
        }
    }

    /**
     * Unlike the legacy wrapper, this wrapper takes no mutex and does not turn failures into an
     * empty value. A Success emits its payload, and an Error is emitted as the Single's error.
     */
    fun getActiveDataBucketsSingle(
        accountNo: String,
        msisdn: String,
        cachePolicy: CachePolicy
    ): Single<ActiveDataBucketsResponse> {
        return rxSingle {
            getActiveDataBucketsNew(accountNo, msisdn, cachePolicy)
        }.flatMap {
            when (it) {
                is OperationResult.Success -> Single.just(it.result)
                else -> Single.error((it as OperationResult.Error).error)
            }
        }
    }

    /**
     * Follows the same memory, storage, API and save-and-notify flow as getDataBuckets. It differs
     * in its key, in the parsed type, in the API call, and in notifying
     * DataType.ACTIVE_DATA_BUCKETS.
     */
    suspend fun getActiveDataBucketsNew(
        accountNo: String,
        msisdn: String,
        cachePolicy: CachePolicy
    ): OperationResult<ActiveDataBucketsResponse> {
        return networkHandler.safeApiCallModel {
            val key = ACTIVE_DATA_BUCKETS_CACHE_KEY

            when (cachePolicy) {
                is CachePolicy.UseCache -> {

                    val cacheFromMemory = cache.findInMemory(key)
                    if (cache.isValidMemoryCache(cacheFromMemory, cachePolicy)) {
                        // The cast assumes only ActiveDataBucketsResponse is ever saved in memory
                        // under this key.
                        return@safeApiCallModel cacheFromMemory!!.value as ActiveDataBucketsResponse
                    }

                    val cacheFromStorage = cache.cacheDao.getByKey(key).firstOrNull()

                    if (cacheFromStorage == null) {
                        Timber.i("$key cache not found, loading...")
                        val result = brandTierApi.getActiveDataBuckets(accountNo, msisdn)
                        if (cachePolicy.shouldSave()) {
                            val now = DateTime()
                            if (cachePolicy.saveInStorage)
                                cache.addToCache(key, result, now)
                            if (cachePolicy.saveInMemory)
                                cache.saveInMemory(key, result, now)

                            syncObservableController.notifyDataChangeObservers(DataType.ACTIVE_DATA_BUCKETS)
                        }
                        return@safeApiCallModel result
                    }
                    return@safeApiCallModel if (!cache.isCacheExpired(
                            cachePolicy,
                            cacheFromStorage
                        )
                    ) {
                        try {
                            val cachedResult =
                                cache.gson.fromJson(
                                    cacheFromStorage.result,
                                    ActiveDataBucketsResponse::class.java
                                )
                            if (cachePolicy.saveInMemory)
                                // The stored date is carried into memory here as well, so
                                // promoting the row does not make it look newer.
                                cache.saveInMemory(key, cachedResult, cacheFromStorage.date)
                            cachedResult
                        } catch (e: JsonSyntaxException) {

                            Timber.w(e)
                            // The row that cannot be parsed is removed before reloading, the same
                            // way as for data buckets.
                            cache.cacheDao.deleteByKey(key)
                            val result = brandTierApi.getActiveDataBuckets(accountNo, msisdn)
                            if (cachePolicy.shouldSave()) {
                                val now = DateTime()
                                if (cachePolicy.saveInStorage)
                                    cache.addToCache(key, result, now)
                                if (cachePolicy.saveInMemory)
                                    cache.saveInMemory(key, result, now)

                                syncObservableController.notifyDataChangeObservers(DataType.ACTIVE_DATA_BUCKETS)
                            }
                            result
                        }
                    } else {
                        Timber.i("$key cache expired, loading...")
                        // The expired row is removed before the reload, so a policy that saves
                        // nothing leaves no stored copy.
                        cache.cacheDao.deleteByKey(key)
                        val result = brandTierApi.getActiveDataBuckets(accountNo, msisdn)
                        if (cachePolicy.shouldSave()) {
                            val now = DateTime()
                            if (cachePolicy.saveInStorage)
                                cache.addToCache(key, result, now)
                            if (cachePolicy.saveInMemory)
                                cache.saveInMemory(key, result, now)

                            syncObservableController.notifyDataChangeObservers(DataType.ACTIVE_DATA_BUCKETS)
                        }
                        result
                    }
                }
                is CachePolicy.FromSource -> {
                    val result = brandTierApi.getActiveDataBuckets(accountNo, msisdn)
                    if (cachePolicy.shouldSave()) {
                        val now = DateTime()
                        if (cachePolicy.saveInStorage)
                            cache.addToCache(key, result, now)
                        if (cachePolicy.saveInMemory)
                            cache.saveInMemory(key, result, now)

                        syncObservableController.notifyDataChangeObservers(DataType.ACTIVE_DATA_BUCKETS)
                    }
                    return@safeApiCallModel result
                }
            }
        }
    }

    /**
     * Does not go through safeApiCallModel. A non-2xx response is parsed from its error body and
     * status code, and a thrown exception is parsed on its own, so both come back as
     * OperationResult.Error.
     */
    suspend fun orderDataBucket(accountNo: String, msisdn: String, planId: String): OperationResult<Unit> {
        val handler = networkHandler
        return try {
            // Neither cache key is cleared and no observer is notified here, so a UseCache read
            // can keep returning the earlier lists until the cached copy is no longer used.
            val response = brandTierApi.orderDataBucket(accountNo, msisdn, planId)
            if (response.isSuccessful) {
                OperationResult.Success(Unit)
            } else {
                OperationResult.Error(
                    handler.networkErrorHandler.parseError(response.errorBody(), response.code())
                )
            }
        } catch (e: Exception) {
            OperationResult.Error(handler.networkErrorHandler.parseError(e))
        }
    }

    /**
     * Uses the same response and exception handling as orderDataBucket. The bucket is identified
     * to the API only by its id.
     */
    suspend fun cancelActiveBucket(
        dataBucket: DataBucket,
        accountNo: String,
        msisdn: String
    ): OperationResult<Unit> {
        val handler = networkHandler
        return try {
            val response = brandTierApi.cancelActiveDataBucket(
                accountNo,
                msisdn,
                dataBucket.id.toString()
            )
            if (response.isSuccessful) {
                OperationResult.Success(Unit)
            } else {
                OperationResult.Error(
                    handler.networkErrorHandler.parseError(response.errorBody(), response.code())
                )
            }
        } catch (e: Exception) {
            OperationResult.Error(handler.networkErrorHandler.parseError(e))
        }
    }

    companion object {
        /**
         * The same key names both the stored row and the memory entry. Stored rows under it are
         * parsed back with Gson as DataBucketData.
         */
        const val DATA_BUCKETS_CACHE_KEY = "key_data_buckets_v2"
        /**
         * The key for active buckets is separate, so reading or deleting one list never touches
         * the other.
         */
        const val ACTIVE_DATA_BUCKETS_CACHE_KEY = "key_active_data_buckets_v2"
    }
}
