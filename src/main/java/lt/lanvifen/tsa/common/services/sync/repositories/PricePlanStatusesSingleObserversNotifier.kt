/*
 * When invoked, raises a SUBSCRIPTION_DATA change on the repository's sync controller, the same
 * signal the other status notifier sends.
 */
package lt.lanvifen.tsa.common.services.sync.repositories

import lt.lanvifen.tsa.common.storage.DataType

private class PricePlanStatusesSingleObserversNotifier(
    private val repository: PlanOffersRepository
) : () -> Unit {

    override fun invoke() {
        repository.syncObservableController.notifyDataChangeObservers(DataType.SUBSCRIPTION_DATA)
    }
}
