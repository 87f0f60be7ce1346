/*
 * Loads an account's payment history and the payment provider list from the brand tier API, with
 * two cache levels in front of both: memory and stored rows. It also requests a bank link URL,
 * which is never cached. Each loader runs as a coroutine wrapped in an Rx Single and chooses its
 * path from the CachePolicy. FromSource always calls the network, while UseCache tries memory,
 * then the stored row, and only then the network. Any network result is written to the cache
 * levels the policy enables under one timestamp, after which observers of the matching DataType
 * are notified.
 */
package lt.lanvifen.tsa.common.services.sync.repositories

import com.google.gson.JsonSyntaxException

import io.reactivex.Completable
import io.reactivex.Single

import java.math.BigDecimal
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxSingle

import lt.lanvifen.storage.cache.CachePolicy
import lt.lanvifen.storage.cache.Tele2Cache
import lt.lanvifen.tsa.common.data_models.payments.Payment
import lt.lanvifen.tsa.common.data_models.payments.PaymentProvider
import lt.lanvifen.tsa.common.data_models.payments.PaymentResponse
import lt.lanvifen.tsa.common.data_models.payments.PaymentsHistory
import lt.lanvifen.tsa.common.data_models.requests.PaymentRequest
import lt.lanvifen.tsa.common.services.sync.BrandTierApi
import lt.lanvifen.tsa.common.services.sync.SyncObservableController
import lt.lanvifen.tsa.common.storage.DataType

import org.joda.time.DateTime

import timber.log.Timber

/**
 * Service for [Payment] and [PaymentProvider] data syncing
 */
class PaymentsRepository @Inject constructor(
        private val brandTierApi: BrandTierApi,
        private val cache: Tele2Cache,
        private val syncObservableController: SyncObservableController
) {

    /**
     * Get payments list of an account
     *
     * @param accountNo - account id
     * @param mockPayment - payment put in front of the loaded list
     * @param cachePolicy - caching policy
     */
    @JvmOverloads
    fun getPayments(
            accountNo: String,
            mockPayment: Payment? = null,
            cachePolicy: CachePolicy
    ): Single<PaymentsHistory> = rxSingle {
        val key = PAYMENTS_CACHE_KEY
        // Fetches the remote history and puts mockPayment in front when one is given, so a
        // response [a, b] with mock m becomes [m, a, b]. The mock is then saved to cache along
        // with the real entries, and updatedDate marks the moment of the fetch.
        val remoteDataProvider: suspend () -> PaymentsHistory = {
            val paymentsHistory = brandTierApi.getPayments(accountNo, CLIENT_NAME)
            PaymentsHistory(
                    payments = if (mockPayment != null) listOf(mockPayment) + paymentsHistory else paymentsHistory,
                    updatedDate = Date()
            )
        }
        // Runs only after a fresh fetch has been saved, so cache hits and unsaved fetches notify
        // nobody.
        val onSaved = {
            syncObservableController.notifyDataChangeObservers(DataType.PAYMENT_HISTORY)
        }
        when (cachePolicy) {
            is CachePolicy.FromSource -> {
                // The network is called even when a valid cache entry exists, which makes this
                // branch the forced-refresh path.
                val data = remoteDataProvider()
                if (cachePolicy.shouldSave()) {
                    // One timestamp is shared by the storage and memory copies, so both age from
                    // the same moment.
                    val date = DateTime()
                    if (cachePolicy.saveInStorage) cache.addToCache(key, data, date)
                    if (cachePolicy.saveInMemory) cache.saveInMemory(key, data, date)
                    onSaved()
                }
                data
            }
            is CachePolicy.UseCache -> {
                val memoryCache = cache.findInMemory(key)
                // A valid memory entry is returned at once, skipping both the stored row and the
                // network.
                if (cache.isValidMemoryCache(memoryCache, cachePolicy)) {
                    return@rxSingle memoryCache!!.value as PaymentsHistory
                }
                // Stored cache is used when present and not expired, otherwise data is reloaded
                val storedCache = cache.cacheDao.getByKey(key).firstOrNull()
                val cachedData: PaymentsHistory? = when {
                    storedCache == null -> {
                        Timber.i("$key cache not found, loading...")
                        null
                    }
                    // The expired row is deleted before the reload, so a later call finds no
                    // stored entry unless this reload saves a new one.
                    cache.isCacheExpired(cachePolicy, storedCache) -> {
                        Timber.i("$key cache expired, loading...")
                        cache.cacheDao.deleteByKey(key)
                        null
                    }
                    else -> try {
                        val parsed = cache.gson.fromJson(storedCache.result, PaymentsHistory::class.java)
                        // The memory copy keeps the stored row's date rather than the current
                        // time, so its age matches the row it came from.
                        if (cachePolicy.saveInMemory) cache.saveInMemory(key, parsed!!, storedCache.date)
                        parsed!!
                    } catch (e: JsonSyntaxException) {
                        Timber.w(e)
                        // A row that cannot be parsed is deleted and handled like a miss, so the
                        // code below falls through to the network.
                        cache.cacheDao.deleteByKey(key)
                        null
                    }
                }
                // Only a null from the when above reaches the network; the fetch, save and notify
                // steps mirror the FromSource branch.
                cachedData ?: run {
                    val data = remoteDataProvider()
                    if (cachePolicy.shouldSave()) {
                        val date = DateTime()
                        if (cachePolicy.saveInStorage) cache.addToCache(key, data, date)
                        if (cachePolicy.saveInMemory) cache.saveInMemory(key, data, date)
                        onSaved()
                    }
                    data
                }
            }
        }
    }

    /**
     * Get payment providers list
     *
     * @param cachePolicy - caching policy
     */
    fun getPaymentProviders(
            cachePolicy: CachePolicy
    ): Single<PaymentProvider> = rxSingle {
        val key = PAYMENTS_PROVIDERS_CACHE_KEY
        val remoteDataProvider: suspend () -> PaymentProvider = {
            brandTierApi.getPaymentProvidersList(CLIENT_NAME)
        }
        val onSaved = {
            syncObservableController.notifyDataChangeObservers(DataType.BANK_LIST)
        }
        // Same flow as getPayments, but with no mock entry, a different cache key, and BANK_LIST
        // observers notified after a save.
        when (cachePolicy) {
            is CachePolicy.FromSource -> {
                val data = remoteDataProvider()
                if (cachePolicy.shouldSave()) {
                    val date = DateTime()
                    if (cachePolicy.saveInStorage) cache.addToCache(key, data, date)
                    if (cachePolicy.saveInMemory) cache.saveInMemory(key, data, date)
                    onSaved()
                }
                data
            }
            is CachePolicy.UseCache -> {
                val memoryCache = cache.findInMemory(key)
                if (cache.isValidMemoryCache(memoryCache, cachePolicy)) {
                    // The cached object is cast back to PaymentProvider, so the memory entry under
                    // this key must hold that type.
                    return@rxSingle memoryCache!!.value as PaymentProvider
                }
                // Stored cache is used when present and not expired, otherwise data is reloaded
                val storedCache = cache.cacheDao.getByKey(key).firstOrNull()
                val cachedData: PaymentProvider? = when {
                    storedCache == null -> {
                        Timber.i("$key cache not found, loading...")
                        null
                    }
                    cache.isCacheExpired(cachePolicy, storedCache) -> {
                        Timber.i("$key cache expired, loading...")
                        cache.cacheDao.deleteByKey(key)
                        null
                    }
                    else -> try {
                        // Stored rows are JSON text, parsed back with the cache's own Gson
                        // instance into the provider type.
                        val parsed = cache.gson.fromJson(storedCache.result, PaymentProvider::class.java)
                        if (cachePolicy.saveInMemory) cache.saveInMemory(key, parsed!!, storedCache.date)
                        parsed!!
                    } catch (e: JsonSyntaxException) {
                        Timber.w(e)
                        cache.cacheDao.deleteByKey(key)
                        null
                    }
                }
                cachedData ?: run {
                    val data = remoteDataProvider()
                    if (cachePolicy.shouldSave()) {
                        val date = DateTime()
                        if (cachePolicy.saveInStorage) cache.addToCache(key, data, date)
                        if (cachePolicy.saveInMemory) cache.saveInMemory(key, data, date)
                        onSaved()
                    }
                    data
                }
            }
        }
    }

    /**
     * Asks the API for a bank link URL for the given amount and bank. Currency, account hash and
     * client name come from the companion constants, and the response is not cached.
     */
    fun getBankLinkUrl(accountNo: String, amount: BigDecimal, bankId: String): Single<PaymentResponse> =
            brandTierApi.getBankLinkUrl(
                    accountNo = accountNo,
                    requestBody = PaymentRequest(
                            amount,
                            bankId,
                            EUR,
                            ACCOUNT_HASH_NOT_USED,
                            CLIENT_NAME
                    )
            )

    /**
     * Passes only the payments key to the cache, so the providers entry stays cached.
     */
    fun removePaymentsCache(): Completable = rxCompletable {
        cache.removeFromCache(PAYMENTS_CACHE_KEY)
    }

    companion object {
        /**
         * Each loader uses its key for memory lookup, stored lookup, deletion and saving alike, so
         * changing a key leaves entries saved under the old name unreachable from here.
         */
        const val PAYMENTS_CACHE_KEY = "key_payments_v2"
        const val PAYMENTS_PROVIDERS_CACHE_KEY = "key_payments_providers"
        const val CLIENT_NAME = "lt-mobile-apps"
        const val ACCOUNT_HASH_NOT_USED = "accountHashNotUsed"
        const val EUR = "eur"
    }
}
