/*
 * Loads and updates internet security data for one account and msisdn through BrandTierApi. The
 * information, summary and overall getters share one read path: under CachePolicy.UseCache they
 * try the memory cache, then the stored JSON row, and only then the network. A cache hit returns
 * from inside the when, so only freshly fetched results reach the trailing also block. That block
 * saves to storage and memory as the policy allows and notifies INTERNET_SECURITY observers. The
 * other methods call the API directly; only getDomains and addDomain wrap their outcome in
 * OperationResult, and the rest return the raw result or let errors propagate.
 */
package lt.lanvifen.tsa.common.services.sync.repositories

import com.google.gson.JsonSyntaxException
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle
import lt.lanvifen.storage.cache.CachePolicy
import lt.lanvifen.storage.cache.Tele2Cache
import lt.lanvifen.tsa.common.data_models.requests.InternetSecurityDomainRequest
import lt.lanvifen.tsa.common.data_models.requests.InternetSecurityExceptionsRequest
import lt.lanvifen.tsa.common.data_models.requests.InternetSecurityExceptionsRequestItem
import lt.lanvifen.tsa.common.data_models.requests.InternetSecurityFiltersRequestItem
import lt.lanvifen.tsa.common.data_models.requests.InternetSecurityIntervalRequest
import lt.lanvifen.tsa.common.data_models.response.IncidentType
import lt.lanvifen.tsa.common.data_models.response.InternetSecurityFiltersResponse
import lt.lanvifen.tsa.common.data_models.response.InternetSecurityIntervalResponse
import lt.lanvifen.tsa.common.data_models.response.InternetSecurityNotificationsResponse
import lt.lanvifen.tsa.common.data_models.security.Incident
import lt.lanvifen.tsa.common.data_models.security.InternetSecurityExceptionInterval
import lt.lanvifen.tsa.common.data_models.security.InternetSecurityIncidents
import lt.lanvifen.tsa.common.data_models.security.InternetSecurityInformation
import lt.lanvifen.tsa.common.data_models.security.InternetSecuritySummary
import lt.lanvifen.tsa.common.network.NetworkHandler
import lt.lanvifen.tsa.common.network.OperationResult
import lt.lanvifen.tsa.common.services.sync.BrandTierApi
import lt.lanvifen.tsa.common.services.sync.SyncObservableController
import lt.lanvifen.tsa.common.storage.DataType
import lt.lanvifen.tsa.features.internet_security.InternetSecurityDomainType
import lt.lanvifen.tsa.features.internet_security.overview.InternetSecurityOverviewType
import org.joda.time.DateTime
import retrofit2.Response
import timber.log.Timber

/**
 * All four dependencies are injected. The three cached getters share cache and
 * syncObservableController under fixed keys, so a stored value is per key, not per accountNo or
 * msisdn.
 */
class InternetSecurityRepository @Inject constructor(private val brandTierApi: BrandTierApi,
                                                    private val networkHandler: NetworkHandler,
                                                    private val cache: Tele2Cache,
                                                    private val syncObservableController: SyncObservableController) {

    /**
     * The first three constants are keys used for both the memory and the storage cache.
     * INTERNET_SECURITY_ENTERTAINMENT is the exception type name that getFilterExceptions matches
     * and setFilterExceptions sends.
     */
    companion object {
        const val INTERNET_SECURITY_INFORMATION = "key_internet_security_information"


        const val INTERNET_SECURITY_SUMMARY = "key_internet_security_summary"
        const val INTERNET_SECURITY_OVERALL = "key_internet_security_overall"
        const val INTERNET_SECURITY_ENTERTAINMENT = "Entertainment"
    }

    /**
     * showPendingIfEmpty is used only when the network answer is not 200, and is passed on to
     * asEmpty.
     */
    suspend fun getInternetSecurityInformation(accountNo: String, msisdn: String, cachePolicy: CachePolicy, showPendingIfEmpty: Boolean = false): InternetSecurityInformation {


        // A non-200 status gives an empty object instead of an exception. On a 200, the !! throws
        // a NullPointerException if the body is null.
        suspend fun getInternetSecurityInformation(): InternetSecurityInformation {
            val response = brandTierApi.getInternetSecurityInformation(accountNo, msisdn)
            return if (response.code() == 200)
                InternetSecurityInformation.fromResponse(response.body()!!)
            else
                InternetSecurityInformation.asEmpty(showPendingIfEmpty)
        }

        // Called only from the also block, so observers hear only about network results that were
        // saved, not about cache hits.
        fun onDataFetched() {
            syncObservableController.notifyDataChangeObservers(DataType.INTERNET_SECURITY)
        }

        // The explicit returns in the UseCache branch leave the whole function, skipping the also
        // block below; that is why cached values are never re-saved or re-announced.
        return when (cachePolicy) {
            is CachePolicy.FromSource ->
                getInternetSecurityInformation()
            is CachePolicy.UseCache -> {
                val key = INTERNET_SECURITY_INFORMATION

                var internetSecurityInformation: InternetSecurityInformation?

                // Memory cache
                val memoryCache = cache.findInMemory(key)
                // The unchecked cast relies on this key only ever holding an
                // InternetSecurityInformation, which the saves in this method keep true.
                if (cache.isValidMemoryCache(memoryCache, cachePolicy)) {
                    internetSecurityInformation = memoryCache!!.value as InternetSecurityInformation
                    return internetSecurityInformation
                }

                // Cache storage
                val cacheDao = cache.cacheDao.getByKey(key).firstOrNull()
                val cacheExists = cacheDao != null

                if (!cacheExists) {
                    Timber.i("$key cache not found, loading...")
                } else if (cache.isCacheExpired(cachePolicy, cacheDao)) {
                    // The expired row is deleted before refetching. If the policy's shouldSave is
                    // false, the key stays empty afterwards.
                    Timber.i("$key cache expired, loading...")
                    cache.cacheDao.deleteByKey(key)
                } else {
                    try {
                        // When the stored row is copied into memory, it keeps the row's original
                        // date rather than the current time.
                        val data = cache.gson.fromJson(cacheDao!!.result, InternetSecurityInformation::class.java)
                        if (cachePolicy.saveInMemory)
                            cache.saveInMemory(key, data, cacheDao.date)
                        internetSecurityInformation = data
                        return internetSecurityInformation
                    } catch (ex: JsonSyntaxException) {
                        // JSON that does not parse is logged and its row deleted, then control
                        // falls through to the network fetch.
                        Timber.w(ex)
                        cache.cacheDao.deleteByKey(key)
                    }
                }
                // Reached on a missing row, an expired row, or a failed parse; the fetched result
                // then flows into the also block.
                getInternetSecurityInformation()
            }
        }.also {
            // Both stores get the same timestamp, so memory and storage entries for this key agree
            // on their age.
            if (cachePolicy.shouldSave()) {
                val date = DateTime()
                if (cachePolicy.saveInStorage)
                    cache.addToCache(INTERNET_SECURITY_INFORMATION, it, date)
                if (cachePolicy.saveInMemory)
                    cache.saveInMemory(INTERNET_SECURITY_INFORMATION, it, date)

                onDataFetched()
            }
        }
    }

    @JvmOverloads
    fun getInternetSecurityInformationSingle(accountNo: String, msisdn: String, cachePolicy: CachePolicy, showPendingIfEmpty: Boolean = false): Single<InternetSecurityInformation> {
        return rxSingle { getInternetSecurityInformation(accountNo, msisdn, cachePolicy, showPendingIfEmpty) }
    }

    /**
     * Follows the same cache path as getInternetSecurityInformation, but fromResponse receives the
     * parsed response directly, with no status check here.
     */
    suspend fun getInternetSecuritySummary(accountNo: String, msisdn: String, cachePolicy: CachePolicy): InternetSecuritySummary {

        suspend fun getInternetSecuritySummary(): InternetSecuritySummary {
            // The three nulls ask the same endpoint that getUserIncidents pages through for an
            // unfiltered, unpaged result.
            val response = brandTierApi.getInternetSecuritySummary(accountNo, msisdn, null, null, null)
            return InternetSecuritySummary.fromResponse(response)
        }

        fun onDataFetched() {
            syncObservableController.notifyDataChangeObservers(DataType.INTERNET_SECURITY)
        }

        return when (cachePolicy) {
            is CachePolicy.FromSource ->
                getInternetSecuritySummary()
            is CachePolicy.UseCache -> {
                val key = INTERNET_SECURITY_SUMMARY

                var internetSecuritySummary: InternetSecuritySummary?

                // Memory cache
                val memoryCache = cache.findInMemory(key)
                if (cache.isValidMemoryCache(memoryCache, cachePolicy)) {
                    internetSecuritySummary = memoryCache!!.value as InternetSecuritySummary
                    return internetSecuritySummary
                }

                // Cache storage
                val cacheDao = cache.cacheDao.getByKey(key).firstOrNull()
                val cacheExists = cacheDao != null

                if (!cacheExists) {
                    Timber.i("$key cache not found, loading...")
                } else if (cache.isCacheExpired(cachePolicy, cacheDao)) {
                    Timber.i("$key cache expired, loading...")
                    cache.cacheDao.deleteByKey(key)
                } else {
                    try {
                        val data = cache.gson.fromJson(cacheDao!!.result, InternetSecuritySummary::class.java)
                        if (cachePolicy.saveInMemory)
                            cache.saveInMemory(key, data, cacheDao.date)
                        internetSecuritySummary = data
                        return internetSecuritySummary
                    } catch (ex: JsonSyntaxException) {
                        Timber.w(ex)
                        cache.cacheDao.deleteByKey(key)
                    }
                }
                getInternetSecuritySummary()
            }
        }.also {
            if (cachePolicy.shouldSave()) {
                val date = DateTime()
                if (cachePolicy.saveInStorage)
                    cache.addToCache(INTERNET_SECURITY_SUMMARY, it, date)
                if (cachePolicy.saveInMemory)
                    cache.saveInMemory(INTERNET_SECURITY_SUMMARY, it, date)

                onDataFetched()
            }
        }
    }

    /**
     * Not cached and sends no observer notification; each call hits the network with the given
     * offset and limit.
     */
    suspend fun getUserIncidents(accountNo: String, msisdn: String,
                                 offset: Int, limit: Int,
                                 incidentType: InternetSecurityOverviewType): InternetSecurityIncidents {
        // Because the when is an expression, it must cover every InternetSecurityOverviewType. A
        // new type therefore fails to compile until it is mapped here.
        val type = when (incidentType) {
            InternetSecurityOverviewType.ALL -> ""
            InternetSecurityOverviewType.MALICIOUS -> IncidentType.MALICIOUS.type
            InternetSecurityOverviewType.MALWARE -> IncidentType.MALWARE.type
            InternetSecurityOverviewType.PHISHING -> IncidentType.PHISHING.type
        }

        return brandTierApi.getInternetSecuritySummary(accountNo, msisdn, offset, limit, type)
                .let { response ->
                    response.incidents
                            .map {
                                // A null incidentTypes stays null. The security IncidentType is
                                // fully qualified because the response IncidentType imported above
                                // has the same simple name.
                                Incident(it.domain, it.timestamp, it.bypass, it.country,
                                        it.incidentTypes?.map { with(lt.lanvifen.tsa.common.data_models.security.IncidentType) { it.toDomainType() } } )
                            }.let {
                                InternetSecurityIncidents(it)
                            }
                }
    }


    /**
     * Uses its own endpoint and its own key, but stores the same InternetSecuritySummary type as
     * getInternetSecuritySummary, with the same cache path.
     */
    suspend fun getInternetSecurityOverall(accountNo: String, msisdn: String, cachePolicy: CachePolicy): InternetSecuritySummary {

        suspend fun getInternetSecurityOverall(): InternetSecuritySummary {
            val response = brandTierApi.getInternetSecurityOverall(accountNo, msisdn)
            return InternetSecuritySummary.fromResponse(response)
        }

        fun onDataFetched() {
            syncObservableController.notifyDataChangeObservers(DataType.INTERNET_SECURITY)
        }

        return when (cachePolicy) {
            is CachePolicy.FromSource ->
                getInternetSecurityOverall()
            is CachePolicy.UseCache -> {
                val key = INTERNET_SECURITY_OVERALL

                var internetSecurityOverall: InternetSecuritySummary?

                // Memory cache
                val memoryCache = cache.findInMemory(key)
                if (cache.isValidMemoryCache(memoryCache, cachePolicy)) {
                    internetSecurityOverall = memoryCache!!.value as InternetSecuritySummary
                    return internetSecurityOverall
                }

                // Cache storage
                val cacheDao = cache.cacheDao.getByKey(key).firstOrNull()
                val cacheExists = cacheDao != null

                if (!cacheExists) {
                    Timber.i("$key cache not found, loading...")
                } else if (cache.isCacheExpired(cachePolicy, cacheDao)) {
                    Timber.i("$key cache expired, loading...")
                    cache.cacheDao.deleteByKey(key)
                } else {
                    try {
                        val data = cache.gson.fromJson(cacheDao!!.result, InternetSecuritySummary::class.java)
                        if (cachePolicy.saveInMemory)
                            cache.saveInMemory(key, data, cacheDao.date)
                        internetSecurityOverall = data
                        return internetSecurityOverall
                    } catch (ex: JsonSyntaxException) {
                        Timber.w(ex)
                        cache.cacheDao.deleteByKey(key)
                    }
                }
                getInternetSecurityOverall()
            }
        }.also {
            if (cachePolicy.shouldSave()) {
                val date = DateTime()
                if (cachePolicy.saveInStorage)
                    cache.addToCache(INTERNET_SECURITY_OVERALL, it, date)
                if (cachePolicy.saveInMemory)
                    cache.saveInMemory(INTERNET_SECURITY_OVERALL, it, date)

                onDataFetched()
            }
        }
    }

    /**
     * Plain pass-through; nothing is cached, and API exceptions reach the caller unchanged.
     */
    suspend fun getInternetSecurityFilters(accountNo: String, msisdn: String): InternetSecurityFiltersResponse {
        return brandTierApi.getInternetSecurityFilters(accountNo, msisdn)
    }

    /**
     * Returns the raw Response, so the caller must check isSuccessful itself.
     */
    suspend fun setInternetSecurityFilters(accountNo: String, msisdn: String, filters: ArrayList<InternetSecurityFiltersRequestItem>): Response<Unit> {
        return brandTierApi.setInternetSecurityFilter(accountNo, msisdn, filters)
    }

    /**
     * A non-2xx reply becomes a generic Exception naming the vasId. Network exceptions thrown by
     * the call propagate as they are.
     */
    suspend fun orderInternetSecurity(accountNo: String, msisdn: String, vasId: String) {
        brandTierApi.orderInternetSecurity(accountNo, msisdn, vasId)
                .let { orderResponse ->
                    if (orderResponse.isSuccessful.not())
                        throw Exception("internet security order failed for: $vasId")
                }
    }

    /**
     * Mirrors orderInternetSecurity: failure is signalled only by throwing, and success returns
     * nothing.
     */
    suspend fun cancelInternetSecurity(accountNo: String, msisdn: String, vasId: String) {
        brandTierApi.cancelInternetSecurity(accountNo, msisdn, vasId)
                .let { cancelResponse ->
                    if (cancelResponse.isSuccessful.not())
                        throw Exception("internet security cancel failed for: $vasId")
                }
    }

    /**
     * The same response type is sent back unchanged by setNotificationSettings, so callers can
     * edit and resubmit it.
     */
    suspend fun getNotificationSettings(accountNo: String, msisdn: String): InternetSecurityNotificationsResponse {
        return brandTierApi.getInternetSecurityNotificationSettings(accountNo, msisdn)
    }

    suspend fun setNotificationSettings(accountNo: String, msisdn: String, request: InternetSecurityNotificationsResponse): Response<Unit> {
        return brandTierApi.setInternetSecurityNotificationSettings(accountNo, msisdn, request)
    }

    /**
     * safeApiCallModel turns the call's outcome, success or failure, into an OperationResult
     * instead of throwing.
     */
    suspend fun getDomains(accountNo: String, msisdn: String, type: InternetSecurityDomainType): OperationResult<List<String>> {
        return networkHandler.safeApiCallModel {
            brandTierApi.getInternetSecurityDomains(accountNo, msisdn, type.requestTitle)
        }
    }

    /**
     * Both paths end in OperationResult. A non-2xx reply is parsed from its error body and status
     * code, and a thrown exception goes to the parseError overload that takes it.
     */
    suspend fun addDomain(accountNo: String, msisdn: String, type: InternetSecurityDomainType, domain: String): OperationResult<Unit> {
        return try {
            brandTierApi.addInternetSecurityDomain(accountNo, msisdn, type.requestTitle, InternetSecurityDomainRequest(domain))
                    .let { response ->
                        if (response.isSuccessful) OperationResult.Success(Unit)
                        else OperationResult.Error(networkHandler.networkErrorHandler.parseError(response.errorBody(), response.code()))
                    }
        } catch (e: Exception) {
            OperationResult.Error(networkHandler.networkErrorHandler.parseError(e))
        }
    }

    /**
     * Unlike addDomain, this returns the raw Response and lets exceptions propagate.
     */
    suspend fun removeDomain(accountNo: String, msisdn: String, type: InternetSecurityDomainType, domain: String): Response<Unit> {
        return brandTierApi.removeInternetSecurityDomain(accountNo, msisdn, type.requestTitle, domain)
    }

    /**
     * Only the first entry typed INTERNET_SECURITY_ENTERTAINMENT is read. Other types are ignored,
     * and if none matches the result is an empty list.
     */
    suspend fun getFilterExceptions(accountNo: String, msisdn: String): List<InternetSecurityIntervalResponse> {
        val response = brandTierApi.getInternetSecurityExceptions(accountNo, msisdn)
        return response.firstOrNull { it.type == INTERNET_SECURITY_ENTERTAINMENT }?.intervals ?: listOf()

    }

    /**
     * Each interval becomes its day titles plus the display text of its start and end times. For
     * example, two days with a 08:00 to 16:00 range would be sent as those two titles and the two
     * display strings.
     */
    suspend fun setFilterExceptions(accountNo: String, msisdn: String, exceptions: List<InternetSecurityExceptionInterval>): Response<Unit> {
        val mappedRequest = exceptions.map { interval ->
            val mappedDays = interval.days.map { it.title }
            val from = interval.timeInterval.first.displayText
            val to = interval.timeInterval.second.displayText

            InternetSecurityIntervalRequest(mappedDays, from, to)
        }
        // All intervals go under a single INTERNET_SECURITY_ENTERTAINMENT item; an empty input
        // still sends that item with no intervals.
        val filtersRequest = InternetSecurityExceptionsRequest().apply {
            add(InternetSecurityExceptionsRequestItem(INTERNET_SECURITY_ENTERTAINMENT, mappedRequest))
        }

        return brandTierApi.setInternetSecurityExceptions(accountNo, msisdn, filtersRequest)
    }
}
