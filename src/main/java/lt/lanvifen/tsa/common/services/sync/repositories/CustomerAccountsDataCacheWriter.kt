/*
 * Writes received accounts data into the repository's app storage accounts field, only when
 * addToCache was set true.
 */
package lt.lanvifen.tsa.common.services.sync.repositories

import lt.lanvifen.tsa.common.data_models.user.AccountsData

class CustomerAccountsDataCacheWriter(
	private val addToCache: Boolean,
	private val repository: UsersRepository
) : (AccountsData) -> Unit {
	override fun invoke(data: AccountsData) {
		if (addToCache) {
			repository.appStorage.accounts = data
		}
	}
}
