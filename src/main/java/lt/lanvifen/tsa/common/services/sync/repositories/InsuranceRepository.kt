/*
 * Loads insurance data for an account from the brand-tier API through a two-level cache, and
 * places device insurance orders. Each reader (TPVCA insurance, device insurance, device insurance
 * for one number, and device offers) follows the same path. It returns a valid in-memory entry
 * first, then a stored JSON row if one exists and has not expired, and only otherwise calls the
 * API. Fresh API results are then written to storage and memory as the CachePolicy allows. Three
 * of the four readers then tell SyncObservableController that INSURANCE data changed. Placing an
 * order removes the cached offers entry for that device, so the next offers read goes back to the
 * API.
 */
package lt.lanvifen.tsa.common.services.sync.repositories

import com.google.gson.JsonSyntaxException
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle
import lt.lanvifen.storage.cache.CachePolicy
import lt.lanvifen.storage.cache.Tele2Cache
import lt.lanvifen.tsa.common.data_models.insurance.DeviceInsuranceOffer
import lt.lanvifen.tsa.common.data_models.insurance.DeviceInsuranceOffers
import lt.lanvifen.tsa.common.data_models.insurance.DeviceInsuranceType
import lt.lanvifen.tsa.common.data_models.insurance.DevicesInsuranceResponse
import lt.lanvifen.tsa.common.data_models.insurance.PriceType
import lt.lanvifen.tsa.common.data_models.insurance.TPVCAInsuranceResponse
import lt.lanvifen.tsa.common.data_models.requests.DeviceInsuranceOrderRequest
import lt.lanvifen.tsa.common.network.NetworkHandler
import lt.lanvifen.tsa.common.network.OperationResult
import lt.lanvifen.tsa.common.services.sync.BrandTierApi
import lt.lanvifen.tsa.common.services.sync.SyncObservableController
import lt.lanvifen.tsa.common.storage.DataType
import org.joda.time.DateTime
import timber.log.Timber

/**
 * Combines the API, the cache with its JSON parser, the change notifier and the network error
 * parser; it holds no other state of its own.
 */
class InsuranceRepository @Inject constructor(
    internal val brandTierApi: BrandTierApi,
    private val cache: Tele2Cache,
    internal val syncObservableController: SyncObservableController,
    private val networkHandler: NetworkHandler
) {

    companion object {
        const val TPVCA_INSURANCE_CACHE_KEY = "key_tpvca_insurance"
        const val DEVICES_CACHE_KEY = "key_devices_insurance"
        /**
         * The %s is filled with the IMEI alone, so offers are cached per device, not per account;
         * for example imei "X" gives key_devices_insurance_offer_X.
         */
        const val DEVICES_OFFER_CACHE_KEY = "key_devices_insurance_offer_%s"
    }

    /**
     * Returns a cold Single via rxSingle: nothing runs until subscription, and an exception thrown
     * by the API call reaches subscribers as an error rather than being caught here.
     */
    fun getTPVCAInsurance(
        accountNo: String,
        msisdn: String,
        cachePolicy: CachePolicy
    ) = rxSingle<TPVCAInsuranceResponse> {
        // The number is appended directly to the prefix, e.g. msisdn "123" gives
        // key_tpvca_insurance123, so each number gets its own entry and the account number plays
        // no part in the key.
        val cacheKey = TPVCA_INSURANCE_CACHE_KEY + msisdn

        // The policy type decides whether the cache is read at all; the value of the chosen branch
        // becomes data for the save step.
        val data = when (cachePolicy) {
            is CachePolicy.UseCache -> {
                val memoryCache = cache.findInMemory(cacheKey)
                // A memory hit returns at once and skips the save and notify steps below; the !!
                // relies on isValidMemoryCache answering true only for a present entry.
                if (cache.isValidMemoryCache(memoryCache, cachePolicy))
                    return@rxSingle memoryCache!!.value as TPVCAInsuranceResponse

                // Only the first row stored under the key is used.
                val cached = cache.cacheDao.getByKey(cacheKey).firstOrNull()
                if (cached == null) {
                    Timber.i("$cacheKey cache not found, loading...")
                    fetchTpvcaInsurance(accountNo, msisdn)
                } else if (cache.isCacheExpired(cachePolicy, cached)) {
                    Timber.i("$cacheKey cache expired, loading...")
                    // The expired row is removed before the refetch, so if the API call then
                    // throws, no stored copy remains for this key.
                    cache.cacheDao.deleteByKey(cacheKey)
                    fetchTpvcaInsurance(accountNo, msisdn)
                } else {
                    try {
                        val result = cache.gson.fromJson(
                            cached.result,
                            TPVCAInsuranceResponse::class.java
                        )
                        // The memory copy keeps the row's original date rather than now, so its
                        // age still counts from when it was first stored.
                        if (cachePolicy.saveInMemory) {
                            cache.saveInMemory(cacheKey, result, cached.date)
                        }
                        // A storage hit also returns early: it neither rewrites storage nor
                        // notifies observers.
                        return@rxSingle result
                    } catch (exception: JsonSyntaxException) {
                        Timber.w(exception)
                        // A row that no longer parses as this type is deleted and replaced by a
                        // fresh fetch, which then goes through the save step like any other load;
                        // only JSON syntax errors are handled here, other exceptions leave the
                        // block.
                        cache.cacheDao.deleteByKey(cacheKey)
                        fetchTpvcaInsurance(accountNo, msisdn)
                    }
                }
            }
            is CachePolicy.FromSource -> {
                // FromSource skips both cache layers for reading but may still write through them
                // below.
                fetchTpvcaInsurance(accountNo, msisdn)
            }
        }

        // Reached only after an API fetch. One timestamp is shared by the storage and memory
        // copies so both carry the same date.
        if (cachePolicy.shouldSave()) {
            val now = DateTime()
            if (cachePolicy.saveInStorage) {
                cache.addToCache(cacheKey, data, now)
            }
            if (cachePolicy.saveInMemory) {
                cache.saveInMemory(cacheKey, data, now)
            }
            // Observers hear of a change only when shouldSave() is true; a policy that saves
            // nothing notifies no one.
            syncObservableController.notifyDataChangeObservers(DataType.INSURANCE)
        }

        data
    }

    fun getDevicesInsurance(
        accountNo: String,
        cachePolicy: CachePolicy
    ) = rxSingle<DevicesInsuranceResponse> {
        // Keyed by account only, e.g. account "123" gives key_devices_insurance123; the memory,
        // storage, fetch and save order is the same as in getTPVCAInsurance.
        val cacheKey = DEVICES_CACHE_KEY + accountNo

        val data = when (cachePolicy) {
            is CachePolicy.UseCache -> {
                val memoryCache = cache.findInMemory(cacheKey)
                if (cache.isValidMemoryCache(memoryCache, cachePolicy))
                    return@rxSingle memoryCache!!.value as DevicesInsuranceResponse

                val cached = cache.cacheDao.getByKey(cacheKey).firstOrNull()
                if (cached == null) {
                    Timber.i("$cacheKey cache not found, loading...")
                    fetchDevicesInsurance(accountNo)
                } else if (cache.isCacheExpired(cachePolicy, cached)) {
                    Timber.i("$cacheKey cache expired, loading...")
                    cache.cacheDao.deleteByKey(cacheKey)
                    fetchDevicesInsurance(accountNo)
                } else {
                    try {
                        val result = cache.gson.fromJson(
                            cached.result,
                            DevicesInsuranceResponse::class.java
                        )
                        if (cachePolicy.saveInMemory) {
                            cache.saveInMemory(cacheKey, result, cached.date)
                        }
                        return@rxSingle result
                    } catch (exception: JsonSyntaxException) {
                        Timber.w(exception)
                        cache.cacheDao.deleteByKey(cacheKey)
                        fetchDevicesInsurance(accountNo)
                    }
                }
            }
            is CachePolicy.FromSource -> {
                fetchDevicesInsurance(accountNo)
            }
        }

        if (cachePolicy.shouldSave()) {
            val now = DateTime()
            if (cachePolicy.saveInStorage) {
                cache.addToCache(cacheKey, data, now)
            }
            if (cachePolicy.saveInMemory) {
                cache.saveInMemory(cacheKey, data, now)
            }
            syncObservableController.notifyDataChangeObservers(DataType.INSURANCE)
        }

        data
    }

    /**
     * Each reader reaches the API through one wrapper, shared by its not-found, expired,
     * unparsable and FromSource paths.
     */
    private suspend fun fetchTpvcaInsurance(accountNo: String, msisdn: String): TPVCAInsuranceResponse =
        brandTierApi.getTPVCAInsurance(accountNo, msisdn)

    private suspend fun fetchDevicesInsurance(accountNo: String): DevicesInsuranceResponse =
        brandTierApi.getDevicesInsurance(accountNo)

    /**
     * Unlike the other readers this is a plain suspend function, so callers get the result or the
     * exception directly; it follows the same cache order but never notifies observers after
     * saving.
     */
    suspend fun getDevicesInsuranceOffers(
        accountNo: String,
        imei: String,
        cachePolicy: CachePolicy
    ): DeviceInsuranceOffers {
        val cacheKey = DEVICES_OFFER_CACHE_KEY.format(imei)

        val data = when (cachePolicy) {
            is CachePolicy.UseCache -> {
                val memoryCache = cache.findInMemory(cacheKey)
                if (cache.isValidMemoryCache(memoryCache, cachePolicy))
                    return memoryCache!!.value as DeviceInsuranceOffers

                val cached = cache.cacheDao.getByKey(cacheKey).firstOrNull()
                if (cached == null) {
                    Timber.i("$cacheKey cache not found, loading...")
                    fetchDevicesInsuranceOffer(accountNo, imei)
                } else if (cache.isCacheExpired(cachePolicy, cached)) {
                    Timber.i("$cacheKey cache expired, loading...")
                    cache.cacheDao.deleteByKey(cacheKey)
                    fetchDevicesInsuranceOffer(accountNo, imei)
                } else {
                    try {
                        val result = cache.gson.fromJson(
                            cached.result,
                            DeviceInsuranceOffers::class.java
                        )
                        if (cachePolicy.saveInMemory) {
                            cache.saveInMemory(cacheKey, result, cached.date)
                        }
                        return result
                    } catch (exception: JsonSyntaxException) {
                        Timber.w(exception)
                        cache.cacheDao.deleteByKey(cacheKey)
                        fetchDevicesInsuranceOffer(accountNo, imei)
                    }
                }
            }
            is CachePolicy.FromSource -> {
                fetchDevicesInsuranceOffer(accountNo, imei)
            }
        }

        if (cachePolicy.shouldSave()) {
            val now = DateTime()
            if (cachePolicy.saveInStorage) {
                cache.addToCache(cacheKey, data, now)
            }
            if (cachePolicy.saveInMemory) {
                cache.saveInMemory(cacheKey, data, now)
            }
        }

        return data
    }

    /**
     * Converts each raw API offer into a DeviceInsuranceOffer: insurance and price types are
     * mapped via fromResponse, a null incompatibleServices becomes an empty list and a null
     * isOrderPending becomes false. The list, in the API's order, is then wrapped in
     * DeviceInsuranceOffers.
     */
    private suspend fun fetchDevicesInsuranceOffer(accountNo: String, imei: String): DeviceInsuranceOffers {
        return brandTierApi.getDeviceInsuranceOffer(accountNo, imei)
            .map {
                DeviceInsuranceOffer(
                    it.vasId,
                    it.periodMonths,
                    DeviceInsuranceType.fromResponse(it.insuranceType),
                    it.priceWithoutVat,
                    it.priceWithVat,
                    PriceType.fromResponse(it.priceType),
                    it.incompatibleServices ?: emptyList(),
                    it.isOrderPending ?: false
                )
            }
            .let(::DeviceInsuranceOffers)
    }

    /**
     * Places the order and reports the outcome as an OperationResult instead of throwing. The
     * offers entry is cleared before the call whatever the outcome, so even a failed order makes
     * the next offers read go to the API.
     */
    suspend fun orderDeviceInsurance(
        accountNo: String,
        imei: String,
        msisdn: String,
        vasId: Int,
        email: String
    ): OperationResult<Unit> {
        // Cached offers for this device are outdated once an order is placed
        cache.removeFromCache(DEVICES_OFFER_CACHE_KEY.format(imei))

        // Any exception from the call, network failures included, is turned into an Error by the
        // error handler, so callers only need to inspect the result.
        val result: OperationResult<Unit> = try {
            // Arguments go to the API as account, msisdn, imei, which differs from this method's
            // parameter order; the request body carries only vasId and email.
            val response = brandTierApi.orderDeviceInsurance(
                accountNo,
                msisdn,
                imei,
                DeviceInsuranceOrderRequest(
                    vasId,
                    email
                )
            )
            if (response.isSuccessful) {
                OperationResult.Success(Unit)
            } else {
                // A non-successful response is parsed from its error body together with its HTTP
                // code.
                OperationResult.Error(
                    networkHandler.networkErrorHandler.parseError(response.errorBody(), response.code())
                )
            }
        } catch (exception: Exception) {
            OperationResult.Error(networkHandler.networkErrorHandler.parseError(exception))
        }

        // Failures are logged through onError before the result is returned.
        return result
            .onError { Timber.w("Device insurance order failed: $it") }
    }

    /**
     * Same response type as the account-wide call, but asks the API about one number only.
     */
    private suspend fun fetchDevicesInsuranceForSpecificMsisdn(
        accountNo: String,
        msisdn: String
    ): DevicesInsuranceResponse {
        return brandTierApi.getDevicesInsuranceSpecificMsisdn(
            accountNo,
            msisdn
        )
    }

    fun getDevicesInsuranceForSpecificMsisdn(
        accountNo: String,
        msisdn: String,
        cachePolicy: CachePolicy
    ) = rxSingle<DevicesInsuranceResponse> {
        // Appends account then msisdn to the devices prefix, e.g. "123" and "456" give
        // key_devices_insurance123456. This keeps the entry apart from key_devices_insurance123,
        // which getDevicesInsurance uses for the whole account.
        val cacheKey = DEVICES_CACHE_KEY + accountNo + msisdn

        val data = when (cachePolicy) {
            is CachePolicy.UseCache -> {
                val memoryCache = cache.findInMemory(cacheKey)
                if (cache.isValidMemoryCache(memoryCache, cachePolicy))
                    return@rxSingle memoryCache!!.value as DevicesInsuranceResponse

                val cached = cache.cacheDao.getByKey(cacheKey).firstOrNull()
                if (cached == null) {
                    Timber.i("$cacheKey cache not found, loading...")
                    fetchDevicesInsuranceForSpecificMsisdn(accountNo, msisdn)
                } else if (cache.isCacheExpired(cachePolicy, cached)) {
                    Timber.i("$cacheKey cache expired, loading...")
                    cache.cacheDao.deleteByKey(cacheKey)
                    fetchDevicesInsuranceForSpecificMsisdn(accountNo, msisdn)
                } else {
                    try {
                        val result = cache.gson.fromJson(
                            cached.result,
                            DevicesInsuranceResponse::class.java
                        )
                        if (cachePolicy.saveInMemory) {
                            cache.saveInMemory(cacheKey, result, cached.date)
                        }
                        return@rxSingle result
                    } catch (exception: JsonSyntaxException) {
                        Timber.w(exception)
                        cache.cacheDao.deleteByKey(cacheKey)
                        fetchDevicesInsuranceForSpecificMsisdn(accountNo, msisdn)
                    }
                }
            }
            is CachePolicy.FromSource -> {
                fetchDevicesInsuranceForSpecificMsisdn(accountNo, msisdn)
            }
        }

        if (cachePolicy.shouldSave()) {
            val now = DateTime()
            if (cachePolicy.saveInStorage) {
                cache.addToCache(cacheKey, data, now)
            }
            if (cachePolicy.saveInMemory) {
                cache.saveInMemory(cacheKey, data, now)
            }
            syncObservableController.notifyDataChangeObservers(DataType.INSURANCE)
        }

        data
    }
}
