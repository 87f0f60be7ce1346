/*
 * When invoked, notifies observers on the repository's sync controller of a SUBSCRIPTION_DATA
 * change, rather than a plan-offers change.
 */
package lt.lanvifen.tsa.common.services.sync.repositories

import lt.lanvifen.tsa.common.storage.DataType

private class PricePlanStatusesObserversNotifier(
    private val repository: PlanOffersRepository
) : () -> Unit {

    override fun invoke() {
        repository.syncObservableController.notifyDataChangeObservers(DataType.SUBSCRIPTION_DATA)
    }
}
