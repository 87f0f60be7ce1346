/*
 * Loads offers through a two-layer cache (memory, then a stored row, then the API) and sends
 * order, theme, email and cancel requests, returning their results as OperationResult or Rx types.
 * getGo3Offers holds the cache logic. getGo3OffersResult and getGo3OffersSingle only wrap it
 * differently. Whenever fresh data is saved, observers of DataType.GO3_OFFERS are notified. The
 * request methods share one mapping: a successful response gives Success(Unit). A non-successful
 * response is parsed from its error body and code, and a thrown exception is parsed as well.
 */
package lt.lanvifen.tsa.common.services.sync.repositories

import com.google.gson.JsonSyntaxException
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxSingle
import lt.lanvifen.storage.cache.CachePolicy
import lt.lanvifen.storage.cache.Tele2Cache
import lt.lanvifen.tsa.common.data_models.go3.Go3EmailRequest
import lt.lanvifen.tsa.common.data_models.go3.Go3OrderRequest
import lt.lanvifen.tsa.common.data_models.go3.Go3ThemeCancelRequest
import lt.lanvifen.tsa.common.data_models.go3.Go3ThemeOrderRequest
import lt.lanvifen.tsa.common.data_models.go3.response.Go3OfferResponse
import lt.lanvifen.tsa.common.network.NetworkHandler
import lt.lanvifen.tsa.common.network.OperationResult
import lt.lanvifen.tsa.common.services.sync.BrandTierApi
import lt.lanvifen.tsa.common.services.sync.SyncObservableController
import lt.lanvifen.tsa.common.storage.DataType
import org.joda.time.DateTime
import timber.log.Timber

@Singleton
class Go3Repository @Inject constructor(
    private val brandTierApi: BrandTierApi,
    private val cache: Tele2Cache,
    private val networkHandler: NetworkHandler,
    private val syncObservableController: SyncObservableController
) {

    companion object {
        /**
         * One key serves both the memory and storage layers and clearCache, and it does not
         * include accountNo or msisdn.
         */
        const val GO3_OFFERS_CACHE_KEY = "key_go3_offers"
    }

    /**
     * Runs the same loading as getGo3OffersSingle, but inside networkHandler.safeApiCallModel,
     * which produces the OperationResult.
     */
    suspend fun getGo3OffersResult(
        accountNo: String,
        msisdn: String,
        cachePolicy: CachePolicy
    ): OperationResult<Go3OfferResponse> = networkHandler.safeApiCallModel {
        getGo3Offers(accountNo, msisdn, cachePolicy)
    }

    private suspend fun getGo3Offers(
        accountNo: String,
        msisdn: String,
        cachePolicy: CachePolicy
    ): Go3OfferResponse {
        val key = GO3_OFFERS_CACHE_KEY

        // Loads from the API and, if the policy says so, stores the result and notifies observers.
        suspend fun loadFromSource(): Go3OfferResponse {
            val result = brandTierApi.fetchGo3Offers(accountNo, msisdn)
            // With a policy that saves nothing, the API result is returned as is and observers are
            // not notified.
            if (!cachePolicy.shouldSave()) return result
            // One timestamp is used for both layers, so their ages match when later checked for
            // expiry.
            val time = DateTime()
            if (cachePolicy.saveInStorage) cache.addToCache(key, result, time)
            if (cachePolicy.saveInMemory) cache.saveInMemory(key, result, time)
            syncObservableController.notifyDataChangeObservers(DataType.GO3_OFFERS)
            return result
        }

        // FromSource always calls the API. UseCache tries memory, then the stored row, and only
        // falls back to the API when that row is missing, expired or unparsable.
        return when (cachePolicy) {
            is CachePolicy.FromSource -> loadFromSource()
            is CachePolicy.UseCache -> {
                val memoryCache = cache.findInMemory(key)
                if (cache.isValidMemoryCache(memoryCache, cachePolicy)) {
                    // The !! relies on isValidMemoryCache accepting only an existing entry.
                    return memoryCache!!.value as Go3OfferResponse
                }
                // Only the first stored row for the key is used.
                val stored = cache.cacheDao.getByKey(key).firstOrNull()
                if (stored == null) {
                    Timber.i("$key cache not found, loading...")
                    return loadFromSource()
                }
                // The expired row is deleted before reloading, so it is gone even if the fetch
                // then fails.
                if (cache.isCacheExpired(cachePolicy, stored)) {
                    Timber.i("$key cache expired, loading...")
                    cache.cacheDao.deleteByKey(key)
                    return loadFromSource()
                }
                try {
                    // The memory copy keeps stored.date rather than the current time, so its age
                    // still counts from the original fetch.
                    val result = cache.gson.fromJson(stored.result, Go3OfferResponse::class.java)!!
                    if (cachePolicy.saveInMemory) cache.saveInMemory(key, result, stored.date)
                    result
                } catch (e: JsonSyntaxException) {
                    Timber.w(e)
                    cache.cacheDao.deleteByKey(key)
                    loadFromSource()
                }
            }
        }
    }

    /**
     * Unlike getGo3OffersResult, failures are not wrapped here and reach subscribers as onError.
     */
    fun getGo3OffersSingle(
        accountNo: String,
        msisdn: String,
        cachePolicy: CachePolicy
    ): Single<Go3OfferResponse> = rxSingle { getGo3Offers(accountNo, msisdn, cachePolicy) }

    /**
     * Any exception, including one thrown while building the request, is turned into an
     * OperationResult.Error rather than propagated.
     */
    suspend fun orderPackage(
        accountNo: String,
        msisdn: String,
        email: String?,
        packageVasIdm: Int?,
        themePackageVasId: Int?,
        serialNumber: String?,
        parentOrderId: String?
    ): OperationResult<Unit> = try {
        val response = brandTierApi.orderPackage(
            accountNo,
            msisdn,
            Go3OrderRequest(
                email,
                packageVasIdm,
                themePackageVasId,
                serialNumber,
                parentOrderId
            )
        )
        if (response.isSuccessful) {
            OperationResult.Success(Unit)
        } else {
            OperationResult.Error(
                networkHandler.networkErrorHandler.parseError(response.errorBody(), response.code())
            )
        }
    } catch (e: Exception) {
        OperationResult.Error(networkHandler.networkErrorHandler.parseError(e))
    }

    /**
     * Same as orderPackage except that email must be non-null.
     */
    fun orderPackageCompletable(
        accountNo: String,
        msisdn: String,
        email: String,
        packageVasIdm: Int?,
        themePackageVasId: Int?,
        serialNumber: String?,
        parentOrderId: String?
    ): Completable = rxCompletable {
        val result = orderPackage(accountNo, msisdn, email, packageVasIdm, themePackageVasId, serialNumber, parentOrderId)
        // The Completable completes only on Success and otherwise fails with the parsed error.
        if (result is OperationResult.Error) throw result.error
    }

    suspend fun orderThemePackage(
        accountNo: String,
        msisdn: String,
        id: Int
    ): OperationResult<Unit> = try {
        val response = brandTierApi.orderGo3Theme(accountNo, msisdn, Go3ThemeOrderRequest(id))
        if (response.isSuccessful) {
            OperationResult.Success(Unit)
        } else {
            OperationResult.Error(
                networkHandler.networkErrorHandler.parseError(response.errorBody(), response.code())
            )
        }
    } catch (e: Exception) {
        OperationResult.Error(networkHandler.networkErrorHandler.parseError(e))
    }

    suspend fun cancelThemes(
        accountNo: String,
        msisdn: String,
        ids: List<Int>
    ): OperationResult<Unit> = try {
        // An empty ids list is still sent as a request.
        val response = brandTierApi.cancelGo3Themes(accountNo, msisdn, Go3ThemeCancelRequest(ids))
        if (response.isSuccessful) {
            OperationResult.Success(Unit)
        } else {
            OperationResult.Error(
                networkHandler.networkErrorHandler.parseError(response.errorBody(), response.code())
            )
        }
    } catch (e: Exception) {
        OperationResult.Error(networkHandler.networkErrorHandler.parseError(e))
    }

    /**
     * Takes msisdn first but passes accountNo first to the API, so callers must follow this
     * parameter order.
     */
    fun cancelPackage(
        msisdn: String, accountNo: String
    ): Completable = brandTierApi.cancelPackage(accountNo, msisdn)

    /**
     * Follows the same success and error mapping as orderPackage.
     */
    suspend fun updateEmailV2(accountNo: String, msisdn: String, email: String): OperationResult<Unit> =
        try {
            val response = brandTierApi.updateGo3Email(
                accountNo,
                msisdn,
                Go3EmailRequest(email)
            )
            if (response.isSuccessful) {
                OperationResult.Success(Unit)
            } else {
                OperationResult.Error(
                    networkHandler.networkErrorHandler.parseError(response.errorBody(), response.code())
                )
            }
        } catch (e: Exception) {
            OperationResult.Error(networkHandler.networkErrorHandler.parseError(e))
        }

    fun clearCache(): Completable = rxCompletable {
        // Removes only the entry under the shared offers key.
        cache.removeFromCache(GO3_OFFERS_CACHE_KEY)
    }

}
