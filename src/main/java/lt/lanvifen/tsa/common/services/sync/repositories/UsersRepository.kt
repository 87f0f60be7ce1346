/*
 * Loads the signed-in user, customers, customer info, number lists and account data from
 * brandTierApi, and sends password changes to identityApi or brandTierApi. Three lookups
 * (getCustomers, getCustomerInfo, getSlaveNumbers) share one cache flow. A CachePolicy either
 * forces a network fetch, or tries the in-memory cache, then the stored cache row, then the
 * network, and writes a freshly fetched result back to storage and/or memory as the policy asks.
 * Each suspend lookup has an Rx wrapper built with rxSingle, so Rx callers run the same logic.
 * User and account results are also written into appStorage, which getActiveCustomer later reads.
 */
package lt.lanvifen.tsa.common.services.sync.repositories

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonSyntaxException
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.rx2.rxSingle
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import lt.telnolor.pildyk_main.storage.AppStorage
import lt.lanvifen.storage.cache.CachePolicy
import lt.lanvifen.storage.cache.Tele2Cache
import lt.lanvifen.tsa.common.data_models.user.AccountsData
import lt.lanvifen.tsa.common.data_models.user.ChangeDefaultAccountRequest
import lt.lanvifen.tsa.common.data_models.user.ChangePasswordRequest
import lt.lanvifen.tsa.common.data_models.user.CreatePasswordRequest
import lt.lanvifen.tsa.common.data_models.user.Customer
import lt.lanvifen.tsa.common.data_models.user.CustomerInfo
import lt.lanvifen.tsa.common.data_models.user.CustomersResponse
import lt.lanvifen.tsa.common.data_models.user.SlaveNumberList
import lt.lanvifen.tsa.common.data_models.user.UserEntity
import lt.lanvifen.tsa.common.network.NetworkHandler
import lt.lanvifen.tsa.common.network.OperationResult
import lt.lanvifen.tsa.common.services.sync.BrandTierApi
import lt.lanvifen.tsa.common.services.sync.IdentityApi
import org.joda.time.DateTime
import timber.log.Timber

@Singleton
class UsersRepository @Inject constructor(
    internal val brandTierApi: BrandTierApi,
    private val identityApi: IdentityApi,
    private val cache: Tele2Cache,
    internal val appStorage: AppStorage,
    private val networkHandler: NetworkHandler
) {

    /**
     * Cache key prefixes. The customer info and number-list keys append the customerId or ssn, so
     * each argument gets its own entry; for example CUSTOMER_INFO_KEY + "42" and CUSTOMER_INFO_KEY
     * + "43" are separate entries.
     */
    companion object {
        const val CUSTOMERS_CACHE_KEY = "key_customers"
        const val CUSTOMER_INFO_KEY = "key_customer_info"
        const val SLAVE_NUMBERS_KEY = "key_slave_numbers"
    }

    /**
     * Serialises getCustomers calls, so a second caller waits and can then find what the first one
     * cached instead of fetching again. Only getCustomers takes this lock, so the other lookups
     * can run concurrently. The Mutex is not reentrant, so getCustomers must not be called again
     * while it holds the lock.
     */
    private val customersLock = Mutex()

    /**
     * Rx form of getUser. A failed call reaches the subscriber as onError rather than as an
     * OperationResult, and storage and the Crashlytics user id change only on success.
     */
    fun getUserSingle(): Single<UserEntity> {
        return rxSingle {
            brandTierApi.getUser()
        }
            .doOnSuccess {
                appStorage.userEntity = it
                FirebaseCrashlytics.getInstance().setUserId(it.globalAccountId)
            }
    }

    /**
     * Failures come back as an OperationResult from safeApiCallModel. Only on success is the user
     * stored in appStorage and its globalAccountId set as the Crashlytics user id.
     */
    suspend fun getUser(): OperationResult<UserEntity> {
        return networkHandler.safeApiCallModel { brandTierApi.getUser() }
            .onSuccess {
                appStorage.userEntity = it
                FirebaseCrashlytics.getInstance().setUserId(it.globalAccountId)
            }
    }

    /**
     * Turns the raw response into an OperationResult. A successful response gives Success(Unit).
     * Any other response has its error body parsed together with its status code. A thrown
     * exception is parsed on its own.
     */
    suspend fun deleteUserSuspended(): OperationResult<Unit> {
        val handler = networkHandler
        return try {
            val response = brandTierApi.deleteUserSuspended()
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

    @Deprecated("use deleteUserSuspended")
    fun deleteUser(): Completable {
        return brandTierApi.deleteUser()
    }

    /**
     * rxSingle starts getCustomers in a coroutine when the Single is subscribed, so Rx callers
     * share the lock and the cache flow.
     */
    fun getCustomersSingle(cachePolicy: CachePolicy): Single<List<Customer>> {
        return rxSingle { getCustomers(cachePolicy) }
    }

    /**
     * Caches the whole CustomersResponse under one fixed key but returns only its customers list.
     */
    suspend fun getCustomers(cachePolicy: CachePolicy): List<Customer> = customersLock.withLock {
        val key = CUSTOMERS_CACHE_KEY
        // A single fetch lambda serves every miss branch, so the network call is written once.
        val fetch: suspend () -> CustomersResponse = {
            brandTierApi.getCustomers()
        }
        // Hook run after a freshly loaded result has been cached
        val onCached: () -> Unit = {}
        val result = when (cachePolicy) {
            is CachePolicy.FromSource -> {
                fetch()
            }
            is CachePolicy.UseCache -> {
                // Every branch of the when below either assigns result or returns, so result is
                // set before it is read after the when.
                lateinit var result: CustomersResponse

                val cachedMemory = cache.findInMemory(key)

                // withLock is inline, so this return leaves getCustomers directly and withLock's
                // finally block still releases the lock. A memory hit also skips the save step
                // below.
                if (cache.isValidMemoryCache(cachedMemory, cachePolicy)) {
                    return (cachedMemory!!.value as CustomersResponse).customers
                }

                // Takes the first stored row for the key; if there is none, the result is null.
                val cachedStorage = this.cache.cacheDao.getByKey(key).firstOrNull()

                when {
                    cachedStorage == null -> {
                        Timber.i("$key cache not found, loading...")
                        result = fetch()
                    }
                    // The stale row is deleted before fetching. If fetch then throws, the key
                    // stays empty and the next call takes the not-found branch.
                    this.cache.isCacheExpired(cachePolicy, cachedStorage) -> {
                        Timber.i("$key cache expired, loading...")
                        this.cache.cacheDao.deleteByKey(key)
                        result = fetch()
                    }
                    else -> {
                        try {
                            val cached = this.cache.gson.fromJson(
                                cachedStorage.result,
                                CustomersResponse::class.java
                            )
                            // A readable stored row is promoted into memory with the stored row's
                            // date, not a new one, and is returned without being written to
                            // storage again.
                            if (cachePolicy.saveInMemory) {
                                this.cache.saveInMemory(key, cached!!, cachedStorage.date)
                            }
                            return cached.customers
                        } catch (ex: JsonSyntaxException) {
                            Timber.w(ex)
                            this.cache.cacheDao.deleteByKey(key)

                            result = fetch()
                        }
                    }
                }

                result
            }
        }

        // Only fetched results reach this point, because cache hits have already returned. If the
        // policy says not to save, the fetched data is returned without being stored anywhere.
        if (!cachePolicy.shouldSave()) {
            return result.customers
        }

        with(cachePolicy) {
            // One timestamp is used for both the storage and the memory copy, so both carry the
            // same date.
            val date = DateTime()

            if (saveInStorage) {
                cache.addToCache(key, result, date)
            }

            if (saveInMemory) {
                cache.saveInMemory(key, result, date)
            }
        }

        onCached.invoke()

        result.customers
    }

    fun getCustomerInfoSingle(customerId: String, cachePolicy: CachePolicy): Single<CustomerInfo> {
        return rxSingle { getCustomerInfo(customerId, cachePolicy) }
    }

    /**
     * Follows the same flow as getCustomers but takes no lock and uses a per-customerId key. It
     * caches and returns the CustomerInfo itself.
     */
    suspend fun getCustomerInfo(customerId: String, cachePolicy: CachePolicy): CustomerInfo {
        val key = CUSTOMER_INFO_KEY + customerId
        val fetch: suspend () -> CustomerInfo = {
            brandTierApi.getCustomerInfo(customerId)
        }
        // Hook run after a freshly loaded result has been cached
        val onCached: () -> Unit = {}
        val result = when (cachePolicy) {
            is CachePolicy.FromSource -> {
                fetch()
            }
            is CachePolicy.UseCache -> {
                lateinit var result: CustomerInfo

                val cachedMemory = cache.findInMemory(key)

                // A memory hit returns at once and skips the save step.
                if (cache.isValidMemoryCache(cachedMemory, cachePolicy)) {
                    return cachedMemory!!.value as CustomerInfo
                }

                val cachedStorage = this.cache.cacheDao.getByKey(key).firstOrNull()

                when {
                    cachedStorage == null -> {
                        Timber.i("$key cache not found, loading...")
                        result = fetch()
                    }
                    // Deleting before fetching means a failed fetch leaves no row for this
                    // customer.
                    this.cache.isCacheExpired(cachePolicy, cachedStorage) -> {
                        Timber.i("$key cache expired, loading...")
                        this.cache.cacheDao.deleteByKey(key)
                        result = fetch()
                    }
                    else -> {
                        try {
                            val cached = this.cache.gson.fromJson(
                                cachedStorage.result,
                                CustomerInfo::class.java
                            )
                            if (cachePolicy.saveInMemory) {
                                this.cache.saveInMemory(key, cached!!, cachedStorage.date)
                            }
                            return cached
                        } catch (ex: JsonSyntaxException) {
                            Timber.w(ex)
                            this.cache.cacheDao.deleteByKey(key)

                            result = fetch()
                        }
                    }
                }

                result
            }
        }

        // Cache hits never get here; only a freshly fetched CustomerInfo can be saved.
        if (!cachePolicy.shouldSave()) {
            return result
        }

        with(cachePolicy) {
            val date = DateTime()

            if (saveInStorage) {
                cache.addToCache(key, result, date)
            }

            if (saveInMemory) {
                cache.saveInMemory(key, result, date)
            }
        }

        onCached.invoke()

        return result
    }

    fun getSlaveNumbersSingle(ssn: String, cachePolicy: CachePolicy): Single<SlaveNumberList> {
        return rxSingle { getSlaveNumbers(ssn, cachePolicy) }
    }

    /**
     * Follows the same flow as getCustomerInfo, keyed per ssn and fetched through
     * brandTierApi.getOneNumber, with no lock.
     */
    suspend fun getSlaveNumbers(ssn: String, cachePolicy: CachePolicy): SlaveNumberList {
        val key = SLAVE_NUMBERS_KEY + ssn
        val fetch: suspend () -> SlaveNumberList = {
            brandTierApi.getOneNumber(ssn)
        }
        // Hook run after a freshly loaded result has been cached
        val onCached: () -> Unit = {}
        val result = when (cachePolicy) {
            is CachePolicy.FromSource -> {
                fetch()
            }
            is CachePolicy.UseCache -> {
                lateinit var result: SlaveNumberList

                val cachedMemory = cache.findInMemory(key)

                // Returns straight from memory when the entry passes isValidMemoryCache, without
                // touching storage.
                if (cache.isValidMemoryCache(cachedMemory, cachePolicy)) {
                    return cachedMemory!!.value as SlaveNumberList
                }

                val cachedStorage = this.cache.cacheDao.getByKey(key).firstOrNull()

                when {
                    cachedStorage == null -> {
                        Timber.i("$key cache not found, loading...")
                        result = fetch()
                    }
                    // The expired row is removed first, so a failed fetch leaves the key empty.
                    this.cache.isCacheExpired(cachePolicy, cachedStorage) -> {
                        Timber.i("$key cache expired, loading...")
                        this.cache.cacheDao.deleteByKey(key)
                        result = fetch()
                    }
                    else -> {
                        try {
                            val cached = this.cache.gson.fromJson(
                                cachedStorage.result,
                                SlaveNumberList::class.java
                            )
                            if (cachePolicy.saveInMemory) {
                                this.cache.saveInMemory(key, cached!!, cachedStorage.date)
                            }
                            return cached
                        } catch (ex: JsonSyntaxException) {
                            Timber.w(ex)
                            this.cache.cacheDao.deleteByKey(key)

                            result = fetch()
                        }
                    }
                }

                result
            }
        }

        // Reached only after a fetch; the policy decides whether the result is saved.
        if (!cachePolicy.shouldSave()) {
            return result
        }

        with(cachePolicy) {
            val date = DateTime()

            if (saveInStorage) {
                cache.addToCache(key, result, date)
            }

            if (saveInMemory) {
                cache.saveInMemory(key, result, date)
            }
        }

        onCached.invoke()

        return result
    }

    /**
     * Runs the customer list, obtained under the same CachePolicy rules as getCustomersSingle,
     * through AdminCustomersFilter.
     */
    fun getAdminCustomers(cachePolicy: CachePolicy): Single<List<Customer>> =
        getCustomersSingle(cachePolicy).map(AdminCustomersFilter)

    /**
     * Throws NullPointerException when appStorage holds no active customer, so one must be stored
     * before this is called.
     */
    fun getActiveCustomer(): Customer = appStorage.activeCustomer!!

    /**
     * With addToCache false, the data is fetched without replacing appStorage.accounts. This
     * method and getCustomerAccountsData write the same field, so the last successful call wins.
     */
    fun getAccountsData(accountNo: String, addToCache: Boolean = true): Single<AccountsData> =
        brandTierApi.getAccountData(accountNo)
            .doOnSuccess {
                if (addToCache) {
                    appStorage.accounts = it
                }
            }

    fun getCustomerAccountsData(
        customerId: String,
        addToCache: Boolean = true
    ): Single<AccountsData> = brandTierApi.getCustomerAccountsData(customerId)
        .doOnSuccess {
            if (addToCache) {
                appStorage.accounts = it
            }
        }

    /**
     * customerId takes priority: a customer with both a customerId and a primaryAsset accountNo
     * uses the customer endpoint. When neither is set, AccountsData.asEmpty() is emitted at once,
     * with no network call and no write to appStorage.
     */
    fun getAccountData(customer: Customer, addToCache: Boolean = true): Single<AccountsData> {
        return when {
            customer.customerId != null -> getCustomerAccountsData(
                customer.customerId,
                addToCache
            )
            customer.primaryAsset?.accountNo != null -> getAccountsData(
                customer.primaryAsset.accountNo,
                addToCache
            )
            else -> Single.just(AccountsData.asEmpty())
        }
    }

    fun changeDefaultAccount(request: ChangeDefaultAccountRequest): Completable {
        return brandTierApi.changeDefaultAccount(request)
    }

    /**
     * The caller passes the raw token and the Bearer prefix is added here, so "abc" is sent as
     * "Bearer abc"; a token that already carries the prefix would get it twice.
     */
    fun changePassword(
        token: String,
        oldPassword: String,
        newPassword: String
    ): Completable {
        return identityApi
            .changePassword(
                tokenWithBearer(token),
                ChangePasswordRequest(
                    oldPassword,
                    newPassword
                )
            )
    }

    private fun tokenWithBearer(token: String): String = "Bearer $token"

    /**
     * Unlike changePassword, this takes no token and goes to brandTierApi with the globalAccountId
     * and the new password.
     */
    fun createPassword(globalAccountId: String, newPassword: String): Completable {
        return brandTierApi.createPassword(
            CreatePasswordRequest(
                globalAccountId,
                newPassword
            )
        )
    }
}
