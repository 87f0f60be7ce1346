/*
 * Each invocation signals an INSURANCE data change via the repository's syncObservableController,
 * as the other notifiers do.
 */
package lt.lanvifen.tsa.common.services.sync.repositories

import lt.lanvifen.tsa.common.storage.DataType

internal class GetDevicesInsuranceNotifier(
    private val repository: InsuranceRepository,
) : () -> Unit {

    override fun invoke() {
        repository.syncObservableController.notifyDataChangeObservers(DataType.INSURANCE)
    }

}
