/*
 * Tells the refill repository's sync observers that refill history changed, passing
 * DataType.REFILLS_HISTORY on every invocation.
 */
package lt.lanvifen.tsa.common.services.sync.repositories

import lt.lanvifen.tsa.common.storage.DataType

class RefillHistoryObserverNotifier(
	private val repository: RefillRepository
) : () -> Unit {
	override fun invoke() {
		repository.syncObservableController.notifyDataChangeObservers(DataType.REFILLS_HISTORY)
	}
}
