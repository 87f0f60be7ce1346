package lt.lanvifen.tsa.common.services.sync.repositories

import lt.lanvifen.storage.mutableCopyOf
import lt.lanvifen.tsa.common.data_models.pildyk.RecurringRefill
import lt.lanvifen.tsa.common.data_models.pildyk.RecurringRefillData

/**
 * Requests recurring refills from the API and includes [refillToAdd] to the result list
 * to return immediately most up to date data
 */
internal suspend fun RefillRepository.requestRecurringRefills(
	accountNo: String,
	msisdn: String,
	refillToAdd: RecurringRefill?
): RecurringRefillData {
	// Canceled topup records are cleared before the API call, so they are gone even if the request
	// fails.
	appStorage.clearCanceledPrepaidRecurringTopups()
	return brandTierApi.getRecurringRefills(accountNo, msisdn)
		.let { data ->
			refillToAdd?.let { refill ->
				RecurringRefillData(
					// Refills without an id are dropped before the new one is appended
					recurringRefills = data.recurringRefills
						.filter { it.id.isNotEmpty() }
						.mutableCopyOf()
						.apply {
							// The added refill goes last; with no refill to add, API data is
							// returned unfiltered.
							add(refill)
						}
				)
			} ?: data
		}
}
