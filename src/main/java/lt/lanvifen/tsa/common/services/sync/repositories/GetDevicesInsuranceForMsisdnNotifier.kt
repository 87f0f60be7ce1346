/*
 * Invoking it notifies the repository's sync observers that insurance-type data changed; it keeps
 * no state itself.
 */
package lt.lanvifen.tsa.common.services.sync.repositories

import lt.lanvifen.tsa.common.storage.DataType

internal class GetDevicesInsuranceForMsisdnNotifier(
    private val repository: InsuranceRepository,
) : () -> Unit {

    override fun invoke() {
        repository.syncObservableController.notifyDataChangeObservers(DataType.INSURANCE)
    }

}
