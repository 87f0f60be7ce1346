/*
 * Wraps one suspending API call as a function value: each invocation calls
 * getDevicesInsuranceSpecificMsisdn on the repository's brandTierApi with the stored account
 * number and msisdn, and any failure reaches the caller uncaught.
 */
package lt.lanvifen.tsa.common.services.sync.repositories

import lt.lanvifen.tsa.common.data_models.insurance.DevicesInsuranceResponse

internal class GetDevicesInsuranceForMsisdnRequest(
    private val repository: InsuranceRepository,
    private val accountNo: String,
    private val msisdn: String,
) : suspend () -> DevicesInsuranceResponse {

    override suspend operator fun invoke(): DevicesInsuranceResponse {
        return repository.brandTierApi.getDevicesInsuranceSpecificMsisdn(
            accountNo,
            msisdn
        )
    }

}
