/*
 * Cancels internet security for the given account, number and service id by passing all three
 * directly to the repository in one suspend call.
 */
package lt.lanvifen.tsa.features.internet_security

import javax.inject.Inject
import lt.lanvifen.tsa.common.services.sync.repositories.InternetSecurityRepository

class InternetSecurityCancelUseCase @Inject constructor(
    private val internetSecurityRepository: InternetSecurityRepository
) {
    suspend operator fun invoke(accountNo: String, msisdn: String, vasId: String) {
        internetSecurityRepository.cancelInternetSecurity(accountNo, msisdn, vasId)
    }
}
