/*
 * Serves access-management data. The main list is read according to a CachePolicy: from memory,
 * from the stored cache, or from the API, with each fallback running inside
 * networkHandler.safeApiCallModel. An API load writes the list into the cache the policy selects
 * and notifies sync observers. The admin and limited-user lists are fetched directly each time and
 * are never cached. The delete and alias calls map the HTTP response to OperationResult
 * themselves, and a successful alias change on the active number is mirrored into AppStorage.
 */
package lt.lanvifen.tsa.common.services.sync.repositories

import com.google.gson.JsonSyntaxException
import javax.inject.Inject
import lt.telnolor.pildyk_main.storage.AppStorage
import lt.lanvifen.storage.cache.CachePolicy
import lt.lanvifen.storage.cache.Tele2Cache
import lt.lanvifen.tsa.common.data_models.access_management.ChangeAliasRequest
import lt.lanvifen.tsa.common.data_models.access_management.DeleteAccessCustomerRequest
import lt.lanvifen.tsa.common.data_models.access_management.DeleteAccessMsisdnRequest
import lt.lanvifen.tsa.common.data_models.access_management.domain.AccessManagementList
import lt.lanvifen.tsa.common.data_models.access_management.domain.AccountManagementAccount
import lt.lanvifen.tsa.common.data_models.access_management.domain.mapToDomain
import lt.lanvifen.tsa.common.data_models.access_management.domain.toAccessManagementList
import lt.lanvifen.tsa.common.network.NetworkHandler
import lt.lanvifen.tsa.common.network.OperationResult
import lt.lanvifen.tsa.common.services.sync.BrandTierApi
import lt.lanvifen.tsa.common.services.sync.SyncObservableController
import lt.lanvifen.tsa.common.storage.DataType
import org.joda.time.DateTime
import timber.log.Timber

class AccountManagementRepository @Inject constructor(
    private val api: BrandTierApi,
    private val cache: Tele2Cache,
    private val networkHandler: NetworkHandler,
    private val appStorage: AppStorage,
    private val syncObservableController: SyncObservableController,
) {
    companion object {
        /**
         * A single key names the list in both the memory cache and the stored cache, so reads,
         * writes and deletes all stay aligned.
         */
        const val ACCESS_MANAGEMENT_LIST = "key_access_management_list"
    }

    /**
     * FromSource always calls the API. UseCache tries memory first, then the stored row, and calls
     * the API only when both miss, the entry has expired, or the JSON cannot be parsed.
     */
    suspend fun getAccessManagementList(cachePolicy: CachePolicy): OperationResult<AccessManagementList> {
        return networkHandler.safeApiCallModel {
            when (cachePolicy) {
                is CachePolicy.FromSource -> loadAccessManagementList(cachePolicy)
                is CachePolicy.UseCache -> {
                    val memoryCache = cache.findInMemory(ACCESS_MANAGEMENT_LIST)
                    // A valid memory entry is returned as is, so neither storage nor the API is
                    // touched.
                    if (cache.isValidMemoryCache(memoryCache, cachePolicy)) {
                        return@safeApiCallModel memoryCache!!.value as AccessManagementList
                    }
                    // Only the first stored row for the key is read.
                    val storedCache = cache.cacheDao.getByKey(ACCESS_MANAGEMENT_LIST).firstOrNull()
                    when {
                        storedCache == null -> {
                            Timber.i("$ACCESS_MANAGEMENT_LIST cache not found, loading...")
                            loadAccessManagementList(cachePolicy)
                        }
                        cache.isCacheExpired(cachePolicy, storedCache) -> {
                            Timber.i("$ACCESS_MANAGEMENT_LIST cache expired, loading...")
                            // The expired row is removed before reloading, so a failed load leaves
                            // no stale row behind.
                            cache.cacheDao.deleteByKey(ACCESS_MANAGEMENT_LIST)
                            loadAccessManagementList(cachePolicy)
                        }
                        else -> try {
                            val value = cache.gson.fromJson(storedCache.result, AccessManagementList::class.java)
                            if (cachePolicy.saveInMemory) {
                                // The entry is promoted to memory with the stored date rather than
                                // the current time, so its age keeps counting from when the data
                                // was first fetched.
                                cache.saveInMemory(ACCESS_MANAGEMENT_LIST, value!!, storedCache.date)
                            }
                            value!!
                        } catch (e: JsonSyntaxException) {
                            // Stored entry can't be parsed: drop it and reload from the API
                            Timber.w(e)
                            cache.cacheDao.deleteByKey(ACCESS_MANAGEMENT_LIST)
                            loadAccessManagementList(cachePolicy)
                        }
                    }
                }
            }
        }
    }

    // Loads the list from the API and stores it as the cache policy asks, notifying observers when saved
    private suspend fun loadAccessManagementList(cachePolicy: CachePolicy): AccessManagementList {
        val result = api.getAccessManagementList().toAccessManagementList()
        // When the policy saves nothing, the fresh list is returned without caching it and without
        // notifying observers.
        if (!cachePolicy.shouldSave()) {
            return result
        }
        // One timestamp is used for both saves, so the memory and storage copies expire together.
        val time = DateTime()
        if (cachePolicy.saveInStorage) {
            cache.addToCache(ACCESS_MANAGEMENT_LIST, result, time)
        }
        if (cachePolicy.saveInMemory) {
            cache.saveInMemory(ACCESS_MANAGEMENT_LIST, result, time)
        }
        // Observers learn of the new data only after it has been written where the policy asked.
        syncObservableController.notifyDataChangeObservers(DataType.ACCESS_MANAGEMENT)
        return result
    }

    /**
     * Every call reaches the API. The DTO is mapped to domain objects inside safeApiCallModel, so
     * a failed call comes back as an error result.
     */
    suspend fun getAccessManagementAdminUsers(customerId: String): OperationResult<List<AccountManagementAccount>> {
        return networkHandler.safeApiCallModel {
            api.getAccessManagementAdmins(customerId).mapToDomain()
        }
    }

    suspend fun getAccessManagementLimitedUsers(customerId: String): OperationResult<List<AccountManagementAccount>> {
        return networkHandler.safeApiCallModel {
            api.getAccessManagementLimitedUsers(customerId).mapToDomain()
        }
    }

    /**
     * Removes access by customer id. A non-successful HTTP status is parsed from its error body
     * and code, and a thrown exception is parsed separately. Either way the caller gets
     * OperationResult.Error.
     */
    suspend fun deleteAccess(
        customerId: String,
        targetGlobalAccountIds: List<String>
    ): OperationResult<Unit> {
        val handler = networkHandler
        return try {
            val response = api.deleteAccess(DeleteAccessCustomerRequest(customerId, targetGlobalAccountIds))
            if (response.isSuccessful) {
                OperationResult.Success(Unit)
            } else {
                OperationResult.Error(handler.networkErrorHandler.parseError(response.errorBody(), response.code()))
            }
        } catch (e: Exception) {
            OperationResult.Error(handler.networkErrorHandler.parseError(e))
        }
    }

    /**
     * Overload that targets access by account number and msisdn instead of customer id, with the
     * same success and error mapping as the customer-id version.
     */
    suspend fun deleteAccess(
        accountNo: String,
        msisdn: String,
        targetGlobalAccountIds: List<String>
    ): OperationResult<Unit> {
        val handler = networkHandler
        return try {
            val response = api.deleteAccess(DeleteAccessMsisdnRequest(accountNo, msisdn, targetGlobalAccountIds))
            if (response.isSuccessful) {
                OperationResult.Success(Unit)
            } else {
                OperationResult.Error(handler.networkErrorHandler.parseError(response.errorBody(), response.code()))
            }
        } catch (e: Exception) {
            OperationResult.Error(handler.networkErrorHandler.parseError(e))
        }
    }

    /**
     * The local alias is updated only after the server accepts the change. On an error result,
     * AppStorage is left untouched.
     */
    suspend fun changeAlias(alias: String, accountNo: String, msisdn: String): OperationResult<Unit> {
        val handler = networkHandler
        val result: OperationResult<Unit> = try {
            val response = api.changeAlias(accountNo, msisdn, ChangeAliasRequest(alias))
            if (response.isSuccessful) {
                OperationResult.Success(Unit)
            } else {
                OperationResult.Error(handler.networkErrorHandler.parseError(response.errorBody(), response.code()))
            }
        } catch (e: Exception) {
            OperationResult.Error(handler.networkErrorHandler.parseError(e))
        }
        return result.onSuccess {
            // Only the active number's alias is kept in AppStorage, so changing the alias of any
            // other msisdn does not affect local state.
            if (msisdn == appStorage.activeMsisdn) {
                appStorage.activeMsisdnAlias = alias
            }
        }
    }
}
