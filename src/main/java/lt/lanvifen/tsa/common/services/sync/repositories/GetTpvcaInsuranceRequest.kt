/*
 * A suspending function value that returns the TPVCA insurance response for the stored account
 * number and msisdn, calling brandTierApi anew on every invocation.
 */
package lt.lanvifen.tsa.common.services.sync.repositories

import lt.lanvifen.tsa.common.data_models.insurance.TPVCAInsuranceResponse

internal class GetTpvcaInsuranceRequest(
    private val repository: InsuranceRepository,
    private val accountNo: String,
    private val msisdn: String
) : suspend () -> TPVCAInsuranceResponse {

    override suspend operator fun invoke(): TPVCAInsuranceResponse {
        return repository.brandTierApi.getTPVCAInsurance(accountNo, msisdn)
    }

}
