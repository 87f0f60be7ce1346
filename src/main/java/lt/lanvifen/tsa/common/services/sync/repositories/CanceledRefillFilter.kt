/*
 * Predicate that matches a recurring refill when its id appears in the given canceled id list.
 */
package lt.lanvifen.tsa.common.services.sync.repositories

import lt.lanvifen.tsa.common.data_models.pildyk.RecurringRefill

class CanceledRefillFilter(
	private val canceledIds: List<String>
) : (RecurringRefill) -> Boolean {
	override fun invoke(it: RecurringRefill) = canceledIds.contains(it.id)
}
