/*
 * A suspending function value that asks the repository's brandTierApi for device insurance by
 * account number alone; unlike the msisdn variant, it passes no msisdn.
 */
package lt.lanvifen.tsa.common.services.sync.repositories

import lt.lanvifen.tsa.common.data_models.insurance.DevicesInsuranceResponse

internal class GetDevicesInsuranceRequest(
    private val repository: InsuranceRepository,
    private val accountNo: String,
) : suspend () -> DevicesInsuranceResponse {

    override suspend operator fun invoke(): DevicesInsuranceResponse {
        return repository.brandTierApi.getDevicesInsurance(accountNo)
    }

}
