/*
 * Loads an account's credit limit, warm billing amount and recurring billing amount, each through
 * the same cache flow driven by a CachePolicy. FromSource always calls brandTierApi. UseCache
 * first tries the in-memory entry, then the persisted cacheDao row, and falls back to the API when
 * the row is missing, expired or holds unparseable JSON. A freshly fetched value is written to
 * storage and/or memory according to the policy flags, and observers are then notified through
 * syncObservableController with the matching DataType. Only the credit-limit path runs under the
 * Mutex, and changeCreditLimit sends its request straight to the API.
 */
package lt.lanvifen.tsa.common.services.sync.repositories

import com.google.gson.JsonSyntaxException

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import kotlinx.coroutines.rx2.rxSingle
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import lt.lanvifen.storage.cache.CachePolicy
import lt.lanvifen.storage.cache.Tele2Cache
import lt.lanvifen.tsa.common.data_models.credit.CreditChangeLimitRequests
import lt.lanvifen.tsa.common.data_models.credit.CreditLimitData
import lt.lanvifen.tsa.common.data_models.credit.RecurringBillingAmountDomainModel
import lt.lanvifen.tsa.common.data_models.credit.RecurringBillingDomainModel
import lt.lanvifen.tsa.common.data_models.credit.WarmBillingDomainModel
import lt.lanvifen.tsa.common.services.sync.BrandTierApi
import lt.lanvifen.tsa.common.services.sync.SyncObservableController
import lt.lanvifen.tsa.common.storage.DataType

import org.joda.time.DateTime

import timber.log.Timber

class CreditRepository @Inject constructor(
    internal val brandTierApi: BrandTierApi,
    private val cache: Tele2Cache,
    internal val syncObservableController: SyncObservableController,
) {

    /**
     * Held only by getCreditLimit, so concurrent credit-limit loads run one at a time; the two
     * billing loaders are not guarded by it, and parallel calls to them can each reach the API.
     */
    private val lock = Mutex()

    /**
     * Get credit limit.
     */
    fun getCreditLimitSingle(accountNo: String,
                             msisdn: String,
                             cachePolicy: CachePolicy): Single<CreditLimitData> = getCreditLimitSingle(accountNo, msisdn, false, cachePolicy)

    /**
     * Get credit limit.
     * @param addPending Should we mark as [CreditLimitData.Type.PendingOrderExists] is there are pending orders?
     */
    fun getCreditLimitSingle(accountNo: String,
                             msisdn: String,
                             addPending: Boolean,
                             cachePolicy: CachePolicy): Single<CreditLimitData> {
        // rxSingle runs the suspend call on each subscription and emits its result or its error,
        // so every subscriber repeats the cache lookup and any fetch.
        return rxSingle {
            getCreditLimit(accountNo, msisdn, addPending, cachePolicy)
        }
    }

    suspend fun getCreditLimit(accountNo: String,
                               msisdn: String,
                               addPending: Boolean,
                               cachePolicy: CachePolicy): CreditLimitData {
        // withLock is inline, so the early returns below leave getCreditLimit directly, and the
        // lock is still released on return or exception.
        lock.withLock {
            //region Loading credit limit
            val cacheKey = CREDIT_LIMIT_CACHE_KEY

            // The pending-order constraint is set on the fetched object before it is cached, so a
            // later UseCache hit returns it with that constraint even if addPending is false on
            // that call; cached hits never apply addPending.
            suspend fun fetchCreditLimit(): CreditLimitData {
                val credit = brandTierApi.getCreditLimit(accountNo, msisdn)
                if (addPending) {
                    credit.setChangeConstraint(CreditLimitData.Type.PendingOrderExists)
                }
                return credit
            }

            // Despite its name this only notifies observers; the storage writes happen before it
            // is called.
            fun saveCreditToDataStore() {
                syncObservableController.notifyDataChangeObservers(DataType.CREDIT_LIMIT)
            }

            // Used as an expression with no else branch, so these two cases cover every
            // CachePolicy and each yields the value to save.
            val limitResponse = when (cachePolicy) {
                is CachePolicy.FromSource -> {
                    fetchCreditLimit()
                }

                is CachePolicy.UseCache -> {
                    val memoryItem = cache.findInMemory(cacheKey)
                    // A valid memory hit returns at once, skipping the storage writes and the
                    // observer notification; the cast assumes the entry under this key was stored
                    // as CreditLimitData.
                    if (cache.isValidMemoryCache(memoryItem, cachePolicy)) return memoryItem!!.value as CreditLimitData
                    // Only the first row for the key is used; an empty result gives null and leads
                    // to a fetch.
                    val cacheItem = cache.cacheDao.getByKey(cacheKey).firstOrNull()

                    when {
                        cacheItem == null -> {
                            Timber.i("$cacheKey cache not found, loading...")
                            fetchCreditLimit()
                        }

                        cache.isCacheExpired(cachePolicy, cacheItem) -> {
                            Timber.i("$cacheKey cache expired, loading...")
                            // The expired row is deleted before fetching, so if the API call
                            // throws, no persisted entry remains for this key.
                            cache.cacheDao.deleteByKey(cacheKey)
                            fetchCreditLimit()
                        }

                        else -> {
                            try {
                                val json = cacheItem.result
                                // Malformed JSON raises JsonSyntaxException, which is caught
                                // below; the row is dropped and the value is fetched again.
                                val cacheValue = cache.gson.fromJson(json, CreditLimitData::class.java)
                                if (cachePolicy.saveInMemory) {
                                    // The memory copy keeps the row's original date instead of
                                    // now, so its age is still counted from when it was first
                                    // stored.
                                    cache.saveInMemory(cacheKey, cacheValue, cacheItem.date)
                                }
                                // A parsed storage hit is returned as is, without rewriting the
                                // cache or notifying observers.
                                return cacheValue
                            } catch (err: JsonSyntaxException) {
                                Timber.w(err)
                                cache.cacheDao.deleteByKey(cacheKey)
                                fetchCreditLimit()
                            }
                        }
                    }
                }
            }

            // With nothing to save, the fetched value is returned without any notification, so
            // observers hear only about saved data.
            if (!cachePolicy.shouldSave()) return limitResponse

            // One timestamp is shared by both stores so their entries age alike.
            val now = DateTime()

            if (cachePolicy.saveInStorage) {
                cache.addToCache(cacheKey, limitResponse, now)
            }
            if (cachePolicy.saveInMemory) {
                cache.saveInMemory(cacheKey, limitResponse, now)
            }

            saveCreditToDataStore()

            return limitResponse

            //endregion
        }
    }

    /**
     * Nothing here touches the cached credit limit, so a UseCache read keeps returning the old
     * value until it expires or a FromSource load replaces it.
     */
    fun changeCreditLimit(accountNo: String, msisdn: String,newLimit: String, oldLimit: String?): Completable {
        val creditLimit = CreditChangeLimitRequests(newLimit, oldLimit)
        return brandTierApi.changeCreditLimit(accountNo, msisdn, creditLimit)
    }

    /**
     * Get billing amount.
     */
    fun getWarmBilling(accountNo: String,
                       msisdn: String,
                       cachePolicy: CachePolicy): Single<WarmBillingDomainModel> {
        // Same flow as getCreditLimit but without the Mutex; the labelled return@rxSingle ends the
        // block with that value as the emitted result.
        return rxSingle {
            //region Loading bill amount
            val cacheKey = WARM_BILLING_CACHE_KEY

            suspend fun fetchBillAmount(): WarmBillingDomainModel {
                val response = brandTierApi.getWarmBilling(accountNo, msisdn)
                // The converted domain model, not the raw response, is what gets cached and later
                // parsed back from JSON.
                return WarmBillingDomainModel.fromResponse(response)
            }

            fun saveBillAmountToDataStore() {
                syncObservableController.notifyDataChangeObservers(DataType.WARM_BILLING)
            }

            val billAmountData = when (cachePolicy) {
                is CachePolicy.FromSource -> {
                    fetchBillAmount()
                }

                is CachePolicy.UseCache -> {
                    val memoryItem = cache.findInMemory(cacheKey)
                    // As in the credit-limit path, a memory hit bypasses saving and notification,
                    // and the cast assumes this key holds a WarmBillingDomainModel.
                    if (cache.isValidMemoryCache(memoryItem, cachePolicy)) return@rxSingle memoryItem!!.value as WarmBillingDomainModel
                    val cacheItem = cache.cacheDao.getByKey(cacheKey).firstOrNull()

                    when {
                        cacheItem == null -> {
                            Timber.i("$cacheKey cache not found, loading...")
                            fetchBillAmount()
                        }

                        cache.isCacheExpired(cachePolicy, cacheItem) -> {
                            Timber.i("$cacheKey cache expired, loading...")
                            // The expired row is removed first; a failing fetch therefore leaves
                            // no stored copy.
                            cache.cacheDao.deleteByKey(cacheKey)
                            fetchBillAmount()
                        }

                        else -> {
                            try {
                                val json = cacheItem.result
                                val cacheValue = cache.gson.fromJson(json, WarmBillingDomainModel::class.java)
                                if (cachePolicy.saveInMemory) {
                                    // The row's stored date is carried into memory so the entry
                                    // does not look newer than it is.
                                    cache.saveInMemory(cacheKey, cacheValue, cacheItem.date)
                                }
                                return@rxSingle cacheValue
                            } catch (err: JsonSyntaxException) {
                                Timber.w(err)
                                cache.cacheDao.deleteByKey(cacheKey)
                                fetchBillAmount()
                            }
                        }
                    }
                }
            }

            // Observers are notified only when the policy saves somewhere.
            if (!cachePolicy.shouldSave()) return@rxSingle billAmountData

            val now = DateTime()

            if (cachePolicy.saveInStorage) {
                cache.addToCache(cacheKey, billAmountData, now)
            }
            if (cachePolicy.saveInMemory) {
                cache.saveInMemory(cacheKey, billAmountData, now)
            }

            saveBillAmountToDataStore()

            return@rxSingle billAmountData

            //endregion
        }
    }

    /**
     * The block yields RecurringBillingAmountDomainModel, which the declared
     * Single<RecurringBillingDomainModel> accepts.
     */
    fun getRecurringBilling(accountNo: String,
                            msisdn: String,
                            cachePolicy: CachePolicy): Single<RecurringBillingDomainModel> {
        return rxSingle {
            //region Loading recurring payment amount
            val cacheKey = RECURRING_BILLING_CACHE_KEY

            suspend fun fetchRecurringPaymentAmount(): RecurringBillingAmountDomainModel {
                val response = brandTierApi.getRecurring(accountNo, msisdn)
                return RecurringBillingAmountDomainModel.fromResponse(response)
            }

            fun saveRecurringPaymentAmountToDataStore() {
                syncObservableController.notifyDataChangeObservers(DataType.RECURRING_BILLING)
            }

            val recurringValueAmount = when (cachePolicy) {
                is CachePolicy.FromSource -> {
                    fetchRecurringPaymentAmount()
                }

                is CachePolicy.UseCache -> {
                    val memoryItem = cache.findInMemory(cacheKey)
                    // Cached entries under this key are read back as
                    // RecurringBillingAmountDomainModel, the type that the fetch produces and
                    // stores.
                    if (cache.isValidMemoryCache(memoryItem, cachePolicy)) return@rxSingle memoryItem!!.value as RecurringBillingAmountDomainModel
                    val cacheItem = cache.cacheDao.getByKey(cacheKey).firstOrNull()

                    when {
                        cacheItem == null -> {
                            Timber.i("$cacheKey cache not found, loading...")
                            fetchRecurringPaymentAmount()
                        }

                        cache.isCacheExpired(cachePolicy, cacheItem) -> {
                            Timber.i("$cacheKey cache expired, loading...")
                            cache.cacheDao.deleteByKey(cacheKey)
                            fetchRecurringPaymentAmount()
                        }

                        else -> {
                            try {
                                val json = cacheItem.result
                                // Gson is given the concrete amount class so it can rebuild the
                                // same type that addToCache stored.
                                val cacheValue = cache.gson.fromJson(
                                    json,
                                    RecurringBillingAmountDomainModel::class.java
                                )
                                if (cachePolicy.saveInMemory) {
                                    cache.saveInMemory(cacheKey, cacheValue, cacheItem.date)
                                }
                                return@rxSingle cacheValue
                            } catch (err: JsonSyntaxException) {
                                Timber.w(err)
                                cache.cacheDao.deleteByKey(cacheKey)
                                fetchRecurringPaymentAmount()
                            }
                        }
                    }
                }
            }

            // Without saving, the value is returned and no observer is told.
            if (!cachePolicy.shouldSave()) return@rxSingle recurringValueAmount

            val now = DateTime()

            if (cachePolicy.saveInStorage) {
                cache.addToCache(cacheKey, recurringValueAmount, now)
            }
            if (cachePolicy.saveInMemory) {
                cache.saveInMemory(cacheKey, recurringValueAmount, now)
            }

            // Reached only after a fetch whose policy saves, never on a memory or storage hit.
            saveRecurringPaymentAmountToDataStore()

            return@rxSingle recurringValueAmount

            //endregion
        }
    }

    /**
     * These keys are constants with no accountNo or msisdn in them, so each data type has one
     * cache entry whichever account or number loaded it.
     */
    companion object {
        const val CREDIT_LIMIT_CACHE_KEY  = "key_credit_limit"
        const val RECURRING_BILLING_CACHE_KEY  = "key_recurring_billing"
        const val WARM_BILLING_CACHE_KEY  = "key_warm_billing"
    }
}
