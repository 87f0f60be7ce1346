/*
 * Fetches customers directly from brandTierApi after a debug log, without reading or writing any
 * cache.
 */
package lt.lanvifen.tsa.common.services.sync.repositories

import lt.lanvifen.tsa.common.data_models.user.CustomersResponse
import timber.log.Timber

internal suspend fun UsersRepository.loadCustomersWithoutCache(): CustomersResponse {
	Timber.d("Loading customers without cache")
	return brandTierApi.getCustomers()
}
