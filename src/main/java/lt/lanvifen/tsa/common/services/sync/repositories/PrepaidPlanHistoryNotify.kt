/*
 * Callback that, each time it is invoked, tells the repository's sync observers that prepaid order
 * history changed.
 */
package lt.lanvifen.tsa.common.services.sync.repositories

import lt.lanvifen.tsa.common.storage.DataType

/**
 * Notify new data available.
 */
internal class PrepaidPlanHistoryNotify(
  private val repository: PrepaidPlanRepository
) : () -> Unit {

  override fun invoke() {
    // Observers are matched by data type.
    repository.syncObservableController.notifyDataChangeObservers(DataType.PREPAID_ORDER_HISTORY)
  }
}
