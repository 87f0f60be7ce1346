package lt.lanvifen.tsa.common.services.sync.repositories

import lt.lanvifen.storage.mutableCopyOf
import lt.lanvifen.tsa.common.data_models.pildyk.Record
import lt.lanvifen.tsa.common.data_models.pildyk.RefillData

/**
 * Requests refill history from the API and includes [recordToAdd] to the result list
 * to return immediately most up to date data
 */
internal suspend fun RefillRepository.requestRefillHistory(
	accountNo: String,
	msisdn: String,
	recordToAdd: Record?
): RefillData {
	return brandTierApi.getRefillHistory(accountNo, msisdn)
		.let { data ->
			recordToAdd?.let { record ->
				RefillData(
					records = data.records
						.mutableCopyOf()
						.apply {
							/**
							 * Unlike recurring refills, nothing is dropped here; the new record
							 * goes after all API records.
							 */
							add(record)
						}
				)
			} ?: data
		}
}
