/*
 * Invoking it reports an INSURANCE data change to observers through the repository's
 * syncObservableController, keeping no state.
 */
package lt.lanvifen.tsa.common.services.sync.repositories

import lt.lanvifen.tsa.common.storage.DataType

internal class GetTpvcaInsuranceNotifier(
    private val repository: InsuranceRepository,
) : () -> Unit {

    override fun invoke() {
        repository.syncObservableController.notifyDataChangeObservers(DataType.INSURANCE)
    }

}
