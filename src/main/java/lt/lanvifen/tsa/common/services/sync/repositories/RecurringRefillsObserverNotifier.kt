/*
 * Tells the refill repository's sync observers that recurring refill data changed, passing
 * DataType.RECURRING_REFILLS on every invocation.
 */
package lt.lanvifen.tsa.common.services.sync.repositories

import lt.lanvifen.tsa.common.storage.DataType

class RecurringRefillsObserverNotifier(
	private val repository: RefillRepository
) : () -> Unit {
	override fun invoke() {
		repository.syncObservableController.notifyDataChangeObservers(DataType.RECURRING_REFILLS)
	}
}
