/*
 * Serves invoices and the outstanding payment amount from a memory cache, a stored cache, or the
 * brand tier API, with the suspend work wrapped in RxJava Singles. Each public fetch holds its own
 * mutex while it calls cached. That call returns a valid memory entry or a parsed stored entry,
 * and otherwise falls through to loadAndSave. loadAndSave runs the request, saves the result as
 * the policy says under one timestamp, and then tells sync observers which data type changed.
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
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import lt.lanvifen.storage.cache.CachePolicy
import lt.lanvifen.storage.cache.Tele2Cache
import lt.lanvifen.tsa.common.data_models.invoices.InvoicesData
import lt.lanvifen.tsa.common.data_models.payments.OutstandingPaymentAmount
import lt.lanvifen.tsa.common.services.sync.BrandTierApi
import lt.lanvifen.tsa.common.services.sync.SyncObservableController
import lt.lanvifen.tsa.common.storage.DataType
import okhttp3.ResponseBody
import org.joda.time.DateTime
import timber.log.Timber

class InvoicesRepository @Inject constructor(
	private val brandTierApi: BrandTierApi,
	private val cache: Tele2Cache,
	private val syncObservableController: SyncObservableController
) {

	/**
	 * Serializes invoice loads, so a second caller runs only after the first has finished and,
	 * under UseCache, can find what the first one saved.
	 */
	private val invoicesLock = Mutex()

	fun getInvoices(
		accountNo: String,
		msisdn: String,
		cachePolicy: CachePolicy
	): Single<InvoicesData> = rxSingle {
		invoicesLock.withLock {
			cached(
				cacheKey = INVOICES_CACHE_KEY,
				cachePolicy = cachePolicy,
				onSave = {
					syncObservableController.notifyDataChangeObservers(DataType.INVOICES)
				},
				createRequest = {
					InvoicesData(
						brandTierApi.getInvoices(accountNo, msisdn).invoicesList.orEmpty(),
						Date()
					)
				}
			)
		}
	}

	private val outstandingLock = Mutex()

	fun getOutstandingPaymentAmount(
		accountNo: String,
		cachePolicy: CachePolicy
	): Single<OutstandingPaymentAmount> = getOutstandingPaymentAmount(accountNo, null, cachePolicy)

	/**
	 * The cache key does not include amountToSubtract, so an adjusted amount is cached under the
	 * same key as an unadjusted one.
	 */
	fun getOutstandingPaymentAmount(
		accountNo: String,
		amountToSubtract: BigDecimal? = null,
		cachePolicy: CachePolicy
	): Single<OutstandingPaymentAmount> {
		// onErrorReturnItem turns any failure, API errors included, into
		// OutstandingPaymentAmount.asEmpty(), so subscribers never receive an error from this
		// Single.
		return rxSingle {
			outstandingLock.withLock {
				cached(
					cacheKey = OUTSTANDING_PAYMENT_AMOUNT_CACHE_KEY,
					cachePolicy = cachePolicy,
					onSave = {
						syncObservableController.notifyDataChangeObservers(DataType.OUTSTANDING_PAYMENT_AMOUNT)
					},
					createRequest = {
						brandTierApi.getOutstandingPaymentAmount(accountNo)
							.apply {
								// When an amount is given, it is subtracted only if the fetched
								// amount is non-null, but setPendingPayment runs either way; for
								// example, 50.00 fetched with 20.00 to subtract is cached as
								// 30.00.
								amountToSubtract?.let {
									outstandingPaymentAmount?.let { current ->
										outstandingPaymentAmount = current.subtract(it)
									}
									setPendingPayment()
								}
							}
					}
				)
			}
		}
			.onErrorReturnItem(OutstandingPaymentAmount.asEmpty())
	}

	fun getInvoicePdf(
		downloadLink: String
	): Single<ResponseBody> = brandTierApi.downloadStatement(downloadLink)

	/**
	 * Removes only the invoices key; the outstanding amount entry is left in place.
	 */
	fun removeInvoicesCache(): Completable = rxCompletable {
		cache.removeFromCache(INVOICES_CACHE_KEY)
	}

	// Returns a valid memory or storage cache entry, otherwise loads fresh data and stores it per the policy
	private suspend inline fun <reified T : Any> cached(
		cacheKey: String,
		cachePolicy: CachePolicy,
		noinline onSave: () -> Unit,
		noinline createRequest: suspend () -> T
	): T {
		return when (cachePolicy) {
			is CachePolicy.FromSource -> loadAndSave(cacheKey, cachePolicy, onSave, createRequest)
			is CachePolicy.UseCache -> {
				val memoryCache = cache.findInMemory(cacheKey)
				if (cache.isValidMemoryCache(memoryCache, cachePolicy)) {
					// The cast is unchecked and relies on the entry under this key having been
					// saved as T.
					return memoryCache!!.value as T
				}
				// Storage can return a list for one key; only the first row is used.
				val storedCache = cache.cacheDao.getByKey(cacheKey).firstOrNull()
				if (storedCache == null) {
					Timber.i("$cacheKey cache not found, loading...")
					return loadAndSave(cacheKey, cachePolicy, onSave, createRequest)
				}
				if (cache.isCacheExpired(cachePolicy, storedCache)) {
					Timber.i("$cacheKey cache expired, loading...")
					// The expired row is deleted before the reload, so it cannot be read again
					// even if the new policy does not save to storage.
					cache.cacheDao.deleteByKey(cacheKey)
					return loadAndSave(cacheKey, cachePolicy, onSave, createRequest)
				}
				try {
					// T is reified so that Gson parses into the concrete class. When the entry is
					// copied into memory, it keeps its stored date, so its age is not reset.
					val data = cache.gson.fromJson(storedCache.result, T::class.java)
					if (cachePolicy.saveInMemory) {
						cache.saveInMemory(cacheKey, data!!, storedCache.date)
					}
					data!!
				} catch (e: JsonSyntaxException) {
					Timber.w(e)
					cache.cacheDao.deleteByKey(cacheKey)
					loadAndSave(cacheKey, cachePolicy, onSave, createRequest)
				}
			}
		}
	}

	private suspend fun <T : Any> loadAndSave(
		cacheKey: String,
		cachePolicy: CachePolicy,
		onSave: () -> Unit,
		createRequest: suspend () -> T
	): T {
		val data = createRequest()
		// onSave runs only inside this branch, so observers are notified only when the policy asks
		// for saving.
		if (cachePolicy.shouldSave()) {
			// Storage and memory get the same timestamp, so both copies expire together.
			val time = DateTime()
			if (cachePolicy.saveInStorage) {
				cache.addToCache(cacheKey, data, time)
			}
			if (cachePolicy.saveInMemory) {
				cache.saveInMemory(cacheKey, data, time)
			}
			onSave()
		}
		return data
	}

	companion object {
		const val INVOICES_CACHE_KEY = "key_invoices"
		const val OUTSTANDING_PAYMENT_AMOUNT_CACHE_KEY = "key_outstanding"
	}

}
