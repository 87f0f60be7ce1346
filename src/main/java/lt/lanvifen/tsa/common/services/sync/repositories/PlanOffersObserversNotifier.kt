/*
 * When invoked, tells observers on the repository's sync controller that PRICE_PLAN_OFFERS data
 * has changed.
 */
package lt.lanvifen.tsa.common.services.sync.repositories

import lt.lanvifen.tsa.common.storage.DataType

private class PlanOffersObserversNotifier(
    private val repository: PlanOffersRepository,
) : () -> Unit {

    override fun invoke() {
        repository.syncObservableController.notifyDataChangeObservers(DataType.PRICE_PLAN_OFFERS)
    }
}
